package com.stark.nettool.lib;

/** Stand-in for the maker's net-tool library (not served): what a trace route reports. */
public class TraceRouter {

    public interface Callback {

        void onHop(TraceRouteInfo info);

        /** Such as for an unknown host. */
        void onFailed();

        void onFinish();
    }
}
