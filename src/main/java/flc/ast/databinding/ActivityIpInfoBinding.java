package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qshxg.ruowang.R;

public class ActivityIpInfoBinding {

    public final ViewGroup a;
    public final View b, c, d, e;
    public final TextView f, g, h, i, j, k, l;

    public ActivityIpInfoBinding(View root) {
        a = root.findViewById(R.id.flIpInfoAd);
        b = root.findViewById(R.id.ivIpInfoBack);
        c = root.findViewById(R.id.llIpInfoHint);
        d = root.findViewById(R.id.llIpInfoResult);
        e = root.findViewById(R.id.llIpInfoStart);
        f = root.findViewById(R.id.tvIpInfoValue1);
        g = root.findViewById(R.id.tvIpInfoValue2);
        h = root.findViewById(R.id.tvIpInfoValue3);
        i = root.findViewById(R.id.tvIpInfoValue4);
        j = root.findViewById(R.id.tvIpInfoValue5);
        k = root.findViewById(R.id.tvIpInfoValue6);
        l = root.findViewById(R.id.tvIpInfoValue7);
    }
}
