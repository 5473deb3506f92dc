package com.stark.nettool.lib;

/** Stand-in for the maker's net-tool library (not served): one hop of a trace route. */
public class TraceRouteInfo {

    /** Null when the hop didn't answer. */
    public final String ip;
    public final long time;

    public TraceRouteInfo(String ip, long time) {
        this.ip = ip;
        this.time = time;
    }
}
