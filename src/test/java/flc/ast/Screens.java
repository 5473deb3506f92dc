/*
 * Static helpers shared by the Robolectric screen tests: they start a screen through its
 * lifecycle, fake a Wi-Fi connection, and drive the main looper until background work ends. They
 * also read back texts, list rows, image resources, toasts and dialogs. Tests call onWifi before
 * start when a screen reads network state as it opens, and query or runUntil after any tap that
 * starts background work.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

final class Screens {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts a screen; utilcodex first forgets the application of an earlier test. */
    static <T extends Activity> T start(Class<T> type) {
        Utils.init(app());
        // setup() runs create, start, postCreate, resume and visible, so work done in onResume,
        // such as opening a camera, has already happened when this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The device on Wi-Fi: 192.168.1.23, gateway and DHCP server 192.168.1.1, netmask 255.255.255.0. */
    static void onWifi() {
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo keeps the first octet in the lowest byte, and << binds tighter than |, so 192 |
        // 168<<8 | 1<<16 | 23<<24 reads back as 192.168.1.23.
        dhcp.ipAddress = 23 << 24 | 1 << 16 | 168 << 8 | 192;
        dhcp.gateway = 1 << 24 | 1 << 16 | 168 << 8 | 192;
        dhcp.serverAddress = dhcp.gateway;
        // In the same byte order, three low bytes of 255 and a top byte of 0 read as
        // 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        shadowOf(app().getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper until done holds; fails after 20 s. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 10 ms of real time so background threads can progress, then advances
        // the looper clock 100 ms to run what they posted. 2000 passes cap the real wait near 20
        // s, and a condition that already holds skips the loop.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Types text and taps start; waits while the progress dialog shows. */
    static void query(EditText field, String text, View start) throws InterruptedException {
        field.setText(text);
        start.performClick();
        // This fails at once unless the tap showed a progress dialog synchronously, since the wait
        // below treats the dialog closing as the end of the work.
        assertTrue(dialogShowing());
        runUntil(() -> !dialogShowing());
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static boolean dialogShowing() {
        // Only the most recent dialog counts, and there is none before any dialog has been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    static List<String> rows(RecyclerView list) {
        // Idling first runs the layout pass queued by notifyDataSetChanged so the children match
        // the adapter; only laid-out children are read, in child order.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text((TextView) list.getChildAt(i)));
        }
        return rows;
    }

    static boolean toasted(int id) {
        // This matches a shown toast whose android.R.id.message view held exactly this string.
        return ShadowToast.showedCustomToast(app().getString(id), android.R.id.message);
    }

    static int image(ImageView view) {
        // Gives the resource id the view's current drawable was created from, so tests can compare
        // against R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static List<String> texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(text(view));
        }
        return texts;
    }
}
