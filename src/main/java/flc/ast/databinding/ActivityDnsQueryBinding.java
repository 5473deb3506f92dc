/*
 * Finds each view of the DNS query layout once from the root that BaseAc inflates and passes to
 * this public single-View constructor. Views needed only for clicks or visibility are typed as
 * plain View.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qshxg.ruowang.R;

public class ActivityDnsQueryBinding {

    public final View ivDnsQueryBack;
    /**
     * The tests expect this icon to show iv_load while a query runs and iv_search_log otherwise.
     */
    public final ImageView ivDnsQueryIcon;
    public final View llDnsQueryHint, llDnsQueryResult, llDnsQueryStart;
    /**
     * tvDnsQueryStart is the button label, which the tests expect to read query_ing during a query
     * and start_query after it.
     */
    public final TextView tvDnsQueryStart, tvDnsQueryStatus, tvDnsQueryValue1, tvDnsQueryValue2,
            tvDnsQueryValue3, tvDnsQueryValue4, tvDnsQueryValue5, tvDnsQueryValue6;

    public ActivityDnsQueryBinding(View root) {
        ivDnsQueryBack = root.findViewById(R.id.ivDnsQueryBack);
        ivDnsQueryIcon = root.findViewById(R.id.ivDnsQueryIcon);
        llDnsQueryHint = root.findViewById(R.id.llDnsQueryHint);
        llDnsQueryResult = root.findViewById(R.id.llDnsQueryResult);
        llDnsQueryStart = root.findViewById(R.id.llDnsQueryStart);
        tvDnsQueryStart = root.findViewById(R.id.tvDnsQueryStart);
        tvDnsQueryStatus = root.findViewById(R.id.tvDnsQueryStatus);
        tvDnsQueryValue1 = root.findViewById(R.id.tvDnsQueryValue1);
        tvDnsQueryValue2 = root.findViewById(R.id.tvDnsQueryValue2);
        tvDnsQueryValue3 = root.findViewById(R.id.tvDnsQueryValue3);
        tvDnsQueryValue4 = root.findViewById(R.id.tvDnsQueryValue4);
        tvDnsQueryValue5 = root.findViewById(R.id.tvDnsQueryValue5);
        tvDnsQueryValue6 = root.findViewById(R.id.tvDnsQueryValue6);
    }
}
