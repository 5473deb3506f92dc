package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.qshxg.ruowang.R;

import flc.ast.activity.DnsQueryActivity;
import flc.ast.databinding.ActivityDnsQueryBinding;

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
        String unplaced = activity.getString(R.string.ip_result_text);
        screen.e.performClick();
        assertEquals(R.drawable.iv_load, image(screen.b));
        assertEquals(activity.getString(R.string.query_ing), text(screen.f));
        ObjectAnimator spin = ReflectionHelpers.getField(activity, "rotaAnimator");
        assertTrue(spin.isRunning());
        screen.e.performClick();
        assertSame(spin, ReflectionHelpers.getField(activity, "rotaAnimator"));

        idleFor(3);
        assertEquals(NetworkUtils.getIPAddress(true), text(screen.h));
        assertEquals(unplaced, text(screen.i));
        assertEquals(unplaced, text(screen.j));
        assertEquals("192.168.1.23", text(screen.k));
        assertEquals(unplaced, text(screen.l));
        assertEquals(unplaced, text(screen.m));
        assertEquals(View.VISIBLE, screen.d.getVisibility());
        assertEquals(activity.getString(R.string.you_dns_right), text(screen.g));
        assertFalse(spin.isRunning());
        assertEquals(R.drawable.iv_search_log, image(screen.b));
        assertEquals(activity.getString(R.string.start_query), text(screen.f));
    }

    @Test
    public void offWifiNothingStarts() {
        DnsQueryActivity activity = start(DnsQueryActivity.class);
        activity.mDataBinding.e.performClick();
        assertTrue(toasted(R.string.please_conn_wifi));
        assertEquals(R.drawable.iv_search_log, image(activity.mDataBinding.b));
    }
}
