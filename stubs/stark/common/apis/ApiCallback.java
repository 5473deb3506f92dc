package stark.common.apis;

import androidx.annotation.Nullable;

/** Stand-in for the maker's SDK (not served): the answer of one of its server calls. */
public interface ApiCallback {

    void onResult(boolean isSucc, String msg, @Nullable Object obj);
}
