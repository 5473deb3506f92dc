package stark.common.basic.device;

import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/** Stand-in for the maker's SDK (not served): host lookups with the platform's resolver. */
public class NetUtil {

    /** Resolves every address of host off the main thread; answers on it, null for an unknown host. */
    public static void getAllHostAddressByName(String host, IRetCallback<List<String>> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> addresses = new ArrayList<>();
            try {
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    addresses.add(address.getHostAddress());
                }
            } catch (UnknownHostException e) {
                addresses = null;
            }
            List<String> result = addresses;
            handler.post(() -> callback.onResult(result));
        }).start();
    }
}
