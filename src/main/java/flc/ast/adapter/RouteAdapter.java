package flc.ast.adapter;

import com.stark.nettool.lib.TraceRouteInfo;

/** The hops of a trace route: address ("*" when the hop didn't answer) and time. */
public class RouteAdapter extends TextRowAdapter<TraceRouteInfo> {

    @Override
    protected String text(TraceRouteInfo item) {
        return (item.ip == null ? "*" : item.ip) + "  " + item.time + " ms";
    }
}
