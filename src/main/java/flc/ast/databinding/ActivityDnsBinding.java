/*
 * Holds the views of the host lookup layout, each found by id once. BaseAc creates it by
 * reflection through getConstructor(View.class), so this constructor must stay public and take
 * only the root View. An id missing from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qshxg.ruowang.R;

public class ActivityDnsBinding {

    public final EditText etDnsHost;
    public final View ivDnsBack, ivDnsClear, ivDnsScan, ivDnsStart, llDnsNoData;
    public final RecyclerView rvDnsResult;

    public ActivityDnsBinding(View root) {
        etDnsHost = root.findViewById(R.id.etDnsHost);
        ivDnsBack = root.findViewById(R.id.ivDnsBack);
        ivDnsClear = root.findViewById(R.id.ivDnsClear);
        ivDnsScan = root.findViewById(R.id.ivDnsScan);
        ivDnsStart = root.findViewById(R.id.ivDnsStart);
        llDnsNoData = root.findViewById(R.id.llDnsNoData);
        rvDnsResult = root.findViewById(R.id.rvDnsResult);
    }
}
