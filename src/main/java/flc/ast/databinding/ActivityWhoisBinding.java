/*
 * Looks up the route screen's input, buttons, empty view and list by id from the root that BaseAc
 * inflates and passes in by reflection.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qshxg.ruowang.R;

public class ActivityWhoisBinding {

    public final EditText etWhoisHost;
    public final View ivWhoisBack, ivWhoisClear, ivWhoisScan, ivWhoisStart, llWhoisNoData;
    /**
     * This is the only list on the screen, used for the route rows.
     */
    public final RecyclerView rvWhoisRoute;

    public ActivityWhoisBinding(View root) {
        etWhoisHost = root.findViewById(R.id.etWhoisHost);
        ivWhoisBack = root.findViewById(R.id.ivWhoisBack);
        ivWhoisClear = root.findViewById(R.id.ivWhoisClear);
        ivWhoisScan = root.findViewById(R.id.ivWhoisScan);
        ivWhoisStart = root.findViewById(R.id.ivWhoisStart);
        llWhoisNoData = root.findViewById(R.id.llWhoisNoData);
        rvWhoisRoute = root.findViewById(R.id.rvWhoisRoute);
    }
}
