/*
 * Looks up the record lookup screen's views by id in the constructor that BaseAc calls
 * reflectively with the inflated root. It has two inputs, two drop-down rows with their labels, a
 * result list and a no-data area.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qshxg.ruowang.R;

public class ActivityWhoDnsBinding {

    /**
     * In the tests, ivWhoDnsClear empties both of these fields.
     */
    public final EditText etWhoDnsHost, etWhoDnsPorts;
    public final View ivWhoDnsBack, ivWhoDnsClear, ivWhoDnsStart, llWhoDnsDropDown1, llWhoDnsDropDown2, llWhoDnsNoData;
    public final RecyclerView rvWhoDnsResult;
    /**
     * tvWhoDnsHost names the queried host above the list; in the tests tvWhoDnsNoData reads
     * no_query after a clear and an error text for a blank host.
     */
    public final TextView tvWhoDnsDropDown1, tvWhoDnsDropDown2, tvWhoDnsHost, tvWhoDnsNoData;

    public ActivityWhoDnsBinding(View root) {
        etWhoDnsHost = root.findViewById(R.id.etWhoDnsHost);
        etWhoDnsPorts = root.findViewById(R.id.etWhoDnsPorts);
        ivWhoDnsBack = root.findViewById(R.id.ivWhoDnsBack);
        ivWhoDnsClear = root.findViewById(R.id.ivWhoDnsClear);
        ivWhoDnsStart = root.findViewById(R.id.ivWhoDnsStart);
        llWhoDnsDropDown1 = root.findViewById(R.id.llWhoDnsDropDown1);
        llWhoDnsDropDown2 = root.findViewById(R.id.llWhoDnsDropDown2);
        llWhoDnsNoData = root.findViewById(R.id.llWhoDnsNoData);
        rvWhoDnsResult = root.findViewById(R.id.rvWhoDnsResult);
        tvWhoDnsDropDown1 = root.findViewById(R.id.tvWhoDnsDropDown1);
        tvWhoDnsDropDown2 = root.findViewById(R.id.tvWhoDnsDropDown2);
        tvWhoDnsHost = root.findViewById(R.id.tvWhoDnsHost);
        tvWhoDnsNoData = root.findViewById(R.id.tvWhoDnsNoData);
    }
}
