package com.stark.nettool.lib;

/** Stand-in for the maker's net-tool library (not served): what a trace route reports. */
public class TraceRouter {

    public interface d_2 {

        /** One hop, in order. */
        void a(TraceRouteInfo info);

        /** The trace failed, such as for an unknown host. */
        void b();

        void onFinish();
    }
}
