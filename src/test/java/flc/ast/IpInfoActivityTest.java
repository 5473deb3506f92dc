/*
 * Checks the network info screen on faked Wi-Fi with the operator named TestNet. Repeated taps
 * open a single progress dialog. Two seconds of looper time later, seven values are shown and the
 * dialog is closed.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.activity.IpInfoActivity;
import flc.ast.databinding.ActivityIpInfoBinding;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IpInfoActivityTest {

    @Test
    public void showsTheNetworkDetails() {
        onWifi();
        shadowOf(app().getSystemService(TelephonyManager.class)).setNetworkOperatorName("TestNet");
        ActivityIpInfoBinding screen = start(IpInfoActivity.class).mDataBinding;
        screen.llIpInfoStart.performClick();
        screen.llIpInfoStart.performClick();
        // Two taps open one dialog, so a tap while loading starts nothing new.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        idleFor(2);
        assertEquals(Arrays.asList("192.168.1.23", "192.168.1.1", NetworkUtils.getIPAddress(false),
                        NetworkUtils.getIPAddress(true), "192.168.1.1", "255.255.255.0", "TestNet"),
                texts(screen.tvIpInfoValue1, screen.tvIpInfoValue2, screen.tvIpInfoValue3,
                        screen.tvIpInfoValue4, screen.tvIpInfoValue5, screen.tvIpInfoValue6,
                        screen.tvIpInfoValue7));
        assertEquals(View.GONE, screen.llIpInfoHint.getVisibility());
        assertEquals(View.VISIBLE, screen.llIpInfoResult.getVisibility());
        assertFalse(dialogShowing());
    }
}
