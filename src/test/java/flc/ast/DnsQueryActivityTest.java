/*
 * Checks the DNS address screen. On Wi-Fi, a tap shows a spinning loading state that a second tap
 * does not restart, and three seconds of looper time later six values and a success status appear.
 * Without onWifi, the tap only shows a toast and the idle icon stays.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.*;

import android.animation.ObjectAnimator;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.qshxg.ruowang.R;

import flc.ast.activity.DnsQueryActivity;
import flc.ast.databinding.ActivityDnsQueryBinding;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DnsQueryActivityTest {

    @Test
    public void looksUpTheDeviceAndWifiAddresses() {
        onWifi();
        DnsQueryActivity activity = start(DnsQueryActivity.class);
        ActivityDnsQueryBinding screen = activity.mDataBinding;
        // Values with nothing to show are expected to hold this string.
        String unplaced = activity.getString(R.string.ip_result_text);
        screen.llDnsQueryStart.performClick();
        assertEquals(R.drawable.iv_load, image(screen.ivDnsQueryIcon));
        assertEquals(activity.getString(R.string.query_ing), text(screen.tvDnsQueryStart));
        // The field is read by name, so renaming rotaAnimator breaks this test.
        ObjectAnimator spin = ReflectionHelpers.getField(activity, "rotaAnimator");
        assertTrue(spin.isRunning());
        screen.llDnsQueryStart.performClick();
        // The animator is the same object, so the second tap started nothing new.
        assertSame(spin, ReflectionHelpers.getField(activity, "rotaAnimator"));

        // The result is expected within 3 s of main-looper time; this step does no real waiting.
        idleFor(3);
        assertEquals(Arrays.asList(NetworkUtils.getIPAddress(true), unplaced, unplaced, "192.168.1.23", unplaced, unplaced),
                texts(screen.tvDnsQueryValue1, screen.tvDnsQueryValue2, screen.tvDnsQueryValue3,
                        screen.tvDnsQueryValue4, screen.tvDnsQueryValue5, screen.tvDnsQueryValue6));
        assertEquals(View.VISIBLE, screen.llDnsQueryResult.getVisibility());
        assertEquals(Arrays.asList(activity.getString(R.string.you_dns_right), activity.getString(R.string.start_query)),
                texts(screen.tvDnsQueryStatus, screen.tvDnsQueryStart));
        assertEquals(R.drawable.iv_search_log, image(screen.ivDnsQueryIcon));
    }

    @Test
    public void offWifiNothingStarts() {
        DnsQueryActivity activity = start(DnsQueryActivity.class);
        activity.mDataBinding.llDnsQueryStart.performClick();
        assertTrue(toasted(R.string.please_conn_wifi));
        assertEquals(R.drawable.iv_search_log, image(activity.mDataBinding.ivDnsQueryIcon));
    }
}
