/*
 * Shows each hop as its address, or * when it has none, then two spaces and its time in ms.
 */
package flc.ast.adapter;

import com.stark.nettool.lib.TraceRouteInfo;

public class RouteAdapter extends TextRowAdapter<TraceRouteInfo> {

    @Override
    protected String text(TraceRouteInfo item) {
        return (item.ip == null ? "*" : item.ip) + "  " + item.time + " ms";
    }
}
