package com.stark.nettool.lib;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's net-tool library (not served): a trace route with the system's ping,
 * one echo a hop with a rising TTL.
 */
public class NetToolBox {

    /** "64 bytes from ADDRESS: ..." from the host, "From ADDRESS ... Time to live exceeded" from a hop. */
    private static final Pattern FROM = Pattern.compile("[Ff]rom ([^\\s:]+)");

    /** Traces off the main thread and posts each hop and the end to it. */
    public static void traceRoute(int firstTtl, int lastTtl, String host, TraceRouter.Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                for (int ttl = firstTtl; ttl <= lastTtl; ttl++) {
                    long start = System.currentTimeMillis();
                    Process ping = new ProcessBuilder("ping", "-n", "-c", "1", "-t", String.valueOf(ttl), "-W", "1", host)
                            .redirectErrorStream(true).start();
                    String output = new String(ping.getInputStream().readAllBytes());
                    // ping exits with 2 on an error, such as an unknown host.
                    if (ping.waitFor() == 2) {
                        handler.post(callback::onFailed);
                        return;
                    }
                    Matcher from = FROM.matcher(output);
                    TraceRouteInfo info = new TraceRouteInfo(from.find() ? from.group(1) : null,
                            System.currentTimeMillis() - start);
                    handler.post(() -> callback.onHop(info));
                    if (output.contains(" bytes from ")) {
                        break;
                    }
                }
                handler.post(callback::onFinish);
            } catch (IOException | InterruptedException e) {
                handler.post(callback::onFailed);
            }
        }).start();
    }
}
