package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qshxg.ruowang.R;

public class ActivityIpCalculatorBinding {

    public final EditText a;
    public final ImageView b, c, d, e;
    public final View f, g, h, i, j, k, l;
    public final TextView m, n, o, p, q, r, s, t, u, v;

    public ActivityIpCalculatorBinding(View root) {
        a = root.findViewById(R.id.etIpCal);
        b = root.findViewById(R.id.ivIpCal1);
        c = root.findViewById(R.id.ivIpCal2);
        d = root.findViewById(R.id.ivIpCal3);
        e = root.findViewById(R.id.ivIpCal4);
        f = root.findViewById(R.id.ivIpCalBack);
        g = root.findViewById(R.id.ivIpCalStart);
        h = root.findViewById(R.id.llIpCalNoResult);
        i = root.findViewById(R.id.llIpCalResult1);
        j = root.findViewById(R.id.llIpCalResult2);
        k = root.findViewById(R.id.llIpCalResult3);
        l = root.findViewById(R.id.llIpCalResult4);
        m = root.findViewById(R.id.tvIpCalRes1);
        n = root.findViewById(R.id.tvIpCalRes2);
        o = root.findViewById(R.id.tvIpCalRes3);
        p = root.findViewById(R.id.tvIpCalRes4);
        q = root.findViewById(R.id.tvIpCalRes5);
        r = root.findViewById(R.id.tvIpCalRes6);
        s = root.findViewById(R.id.tvIpCalRes7);
        t = root.findViewById(R.id.tvIpCalRes8);
        u = root.findViewById(R.id.tvIpCalTip);
        v = root.findViewById(R.id.tvIpCalWarn);
    }
}
