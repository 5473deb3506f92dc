package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qshxg.ruowang.R;

public class ActivityDnsQueryBinding {

    public final View a;
    public final ImageView b;
    public final View c, d, e;
    public final TextView f, g, h, i, j, k, l, m;

    public ActivityDnsQueryBinding(View root) {
        a = root.findViewById(R.id.ivDnsQueryBack);
        b = root.findViewById(R.id.ivDnsQueryIcon);
        c = root.findViewById(R.id.llDnsQueryHint);
        d = root.findViewById(R.id.llDnsQueryResult);
        e = root.findViewById(R.id.llDnsQueryStart);
        f = root.findViewById(R.id.tvDnsQueryStart);
        g = root.findViewById(R.id.tvDnsQueryStatus);
        h = root.findViewById(R.id.tvDnsQueryValue1);
        i = root.findViewById(R.id.tvDnsQueryValue2);
        j = root.findViewById(R.id.tvDnsQueryValue3);
        k = root.findViewById(R.id.tvDnsQueryValue4);
        l = root.findViewById(R.id.tvDnsQueryValue5);
        m = root.findViewById(R.id.tvDnsQueryValue6);
    }
}
