/*
 * Finds each view of the IP calculator layout once, through the public root-View constructor that
 * BaseAc calls by reflection. If the signature changes, BaseAc fails with IllegalStateException.
 * An id that is absent leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qshxg.ruowang.R;

public class ActivityIpCalculatorBinding {

    public final EditText etIpCal;
    /**
     * These are the four mode selectors; the tests expect the chosen one to show its _on drawable
     * and the others their _off drawable.
     */
    public final ImageView ivIpCal1, ivIpCal2, ivIpCal3, ivIpCal4;
    public final View ivIpCalBack, ivIpCalStart, llIpCalNoResult, llIpCalResult1, llIpCalResult2,
            llIpCalResult3, llIpCalResult4;
    /**
     * In the tests, tvIpCalRes1 to tvIpCalRes5 hold the first mode's results, and Res6, Res7 and
     * Res8 hold modes two, three and four; tvIpCalWarn shows format_error for rejected input.
     */
    public final TextView tvIpCalRes1, tvIpCalRes2, tvIpCalRes3, tvIpCalRes4, tvIpCalRes5, tvIpCalRes6,
            tvIpCalRes7, tvIpCalRes8, tvIpCalTip, tvIpCalWarn;

    public ActivityIpCalculatorBinding(View root) {
        etIpCal = root.findViewById(R.id.etIpCal);
        ivIpCal1 = root.findViewById(R.id.ivIpCal1);
        ivIpCal2 = root.findViewById(R.id.ivIpCal2);
        ivIpCal3 = root.findViewById(R.id.ivIpCal3);
        ivIpCal4 = root.findViewById(R.id.ivIpCal4);
        ivIpCalBack = root.findViewById(R.id.ivIpCalBack);
        ivIpCalStart = root.findViewById(R.id.ivIpCalStart);
        llIpCalNoResult = root.findViewById(R.id.llIpCalNoResult);
        llIpCalResult1 = root.findViewById(R.id.llIpCalResult1);
        llIpCalResult2 = root.findViewById(R.id.llIpCalResult2);
        llIpCalResult3 = root.findViewById(R.id.llIpCalResult3);
        llIpCalResult4 = root.findViewById(R.id.llIpCalResult4);
        tvIpCalRes1 = root.findViewById(R.id.tvIpCalRes1);
        tvIpCalRes2 = root.findViewById(R.id.tvIpCalRes2);
        tvIpCalRes3 = root.findViewById(R.id.tvIpCalRes3);
        tvIpCalRes4 = root.findViewById(R.id.tvIpCalRes4);
        tvIpCalRes5 = root.findViewById(R.id.tvIpCalRes5);
        tvIpCalRes6 = root.findViewById(R.id.tvIpCalRes6);
        tvIpCalRes7 = root.findViewById(R.id.tvIpCalRes7);
        tvIpCalRes8 = root.findViewById(R.id.tvIpCalRes8);
        tvIpCalTip = root.findViewById(R.id.tvIpCalTip);
        tvIpCalWarn = root.findViewById(R.id.tvIpCalWarn);
    }
}
