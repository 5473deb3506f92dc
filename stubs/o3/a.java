package o3;

import androidx.annotation.Nullable;

/** Stand-in for the maker's SDK (not served): the answer of one of its server calls. */
public interface a {

    void onResult(boolean isSucc, String msg, @Nullable Object obj);
}
