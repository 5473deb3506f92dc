/*
 * Looks up the IP info screen's views by id when BaseAc builds it by reflection from the inflated
 * root. Containers that only change visibility are plain Views.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qshxg.ruowang.R;

public class ActivityIpInfoBinding {

    /**
     * This is the only field typed ViewGroup, which lets callers add children to it.
     */
    public final ViewGroup flIpInfoAd;
    public final View ivIpInfoBack, llIpInfoHint, llIpInfoResult, llIpInfoStart;
    /**
     * The tests read these as device IP, gateway, two NetworkUtils addresses, DHCP server, netmask
     * and operator name, in that order.
     */
    public final TextView tvIpInfoValue1, tvIpInfoValue2, tvIpInfoValue3, tvIpInfoValue4, tvIpInfoValue5,
            tvIpInfoValue6, tvIpInfoValue7;

    public ActivityIpInfoBinding(View root) {
        flIpInfoAd = root.findViewById(R.id.flIpInfoAd);
        ivIpInfoBack = root.findViewById(R.id.ivIpInfoBack);
        llIpInfoHint = root.findViewById(R.id.llIpInfoHint);
        llIpInfoResult = root.findViewById(R.id.llIpInfoResult);
        llIpInfoStart = root.findViewById(R.id.llIpInfoStart);
        tvIpInfoValue1 = root.findViewById(R.id.tvIpInfoValue1);
        tvIpInfoValue2 = root.findViewById(R.id.tvIpInfoValue2);
        tvIpInfoValue3 = root.findViewById(R.id.tvIpInfoValue3);
        tvIpInfoValue4 = root.findViewById(R.id.tvIpInfoValue4);
        tvIpInfoValue5 = root.findViewById(R.id.tvIpInfoValue5);
        tvIpInfoValue6 = root.findViewById(R.id.tvIpInfoValue6);
        tvIpInfoValue7 = root.findViewById(R.id.tvIpInfoValue7);
    }
}
