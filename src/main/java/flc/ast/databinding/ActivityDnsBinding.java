package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qshxg.ruowang.R;

public class ActivityDnsBinding {

    public final EditText a;
    public final View b, c, d, e, f;
    public final RecyclerView g;

    public ActivityDnsBinding(View root) {
        a = root.findViewById(R.id.etDnsHost);
        b = root.findViewById(R.id.ivDnsBack);
        c = root.findViewById(R.id.ivDnsClear);
        d = root.findViewById(R.id.ivDnsScan);
        e = root.findViewById(R.id.ivDnsStart);
        f = root.findViewById(R.id.llDnsNoData);
        g = root.findViewById(R.id.rvDnsResult);
    }
}
