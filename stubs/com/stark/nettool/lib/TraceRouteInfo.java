package com.stark.nettool.lib;

/** Stand-in for the maker's net-tool library (not served): one hop of a trace route. */
public class TraceRouteInfo {

    /** The hop's address, null when it didn't answer. */
    public final String ip;
    /** Milliseconds the hop took to answer or to time out. */
    public final long time;

    public TraceRouteInfo(String ip, long time) {
        this.ip = ip;
        this.time = time;
    }
}
