/*
 * Checks the subnet calculator. It covers all four modes with worked results, the input prefilled
 * from the faked Wi-Fi state, the mode icons, and the format error for inputs each mode rejects.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.*;

import android.view.View;

import com.qshxg.ruowang.R;

import flc.ast.activity.IpCalculatorActivity;
import flc.ast.databinding.ActivityIpCalculatorBinding;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpCalculatorActivityTest {

    {
        // Instance initializers run in source order, so the Wi-Fi state is faked before the
        // activity field below starts the screen, which reads it as it opens.
        onWifi();
    }

    private final IpCalculatorActivity activity = start(IpCalculatorActivity.class);
    private final ActivityIpCalculatorBinding screen = activity.mDataBinding;

    /**
     * The mode is picked before typing because a mode tap can replace the field's text, as the
     * ivIpCal2 check shows.
     */
    private void calculate(View mode, String input) throws InterruptedException {
        mode.performClick();
        query(screen.etIpCal, input, screen.ivIpCalStart);
    }

    @Test
    public void calculatesInAllFourModes() throws InterruptedException {
        assertEquals("192.168.1.23", text(screen.etIpCal));
        calculate(screen.ivIpCal1, "10.11.11.11");
        assertEquals(Arrays.asList("", "16777214", "255.0.0.0", "10.0.0.0", "10.255.255.255"),
                texts(screen.tvIpCalRes1, screen.tvIpCalRes2, screen.tvIpCalRes3, screen.tvIpCalRes4, screen.tvIpCalRes5));
        assertEquals(View.VISIBLE, screen.llIpCalResult1.getVisibility());

        screen.ivIpCal2.performClick();
        assertEquals("192.168.1.23,255.255.255.0", text(screen.etIpCal));
        assertEquals(R.drawable.iv_ip_cal1_off, image(screen.ivIpCal1));
        assertEquals(R.drawable.iv_ip_cal2_on, image(screen.ivIpCal2));
        calculate(screen.ivIpCal2, "10.5.189.15,255.255.255.0");
        assertEquals("10.5.189.0,10.5.189.255", text(screen.tvIpCalRes6));

        calculate(screen.ivIpCal3, "20");
        // Twenty leading one bits are 255.255 for the first 16, then 11110000, which is 240.
        assertEquals("255.255.240.0", text(screen.tvIpCalRes7));
        calculate(screen.ivIpCal4, "255.255.192.0");
        // 255.255 gives 16 bits and 192 = 11000000 adds 2, so the answer is 18.
        assertEquals("18", text(screen.tvIpCalRes8));
    }

    @Test
    public void badFormatShowsAnError() throws InterruptedException {
        View[] modes = {screen.ivIpCal1, screen.ivIpCal2, screen.ivIpCal3, screen.ivIpCal4, screen.ivIpCal3};
        // Each input is bad for its mode: not an address, no mask, a prefix over 32, a mask with a
        // gap, and a number too large for an int.
        String[] inputs = {"abc", "10.5.189.15", "40", "255.0.255.0", "99999999999"};
        for (int i = 0; i < modes.length; i++) {
            calculate(modes[i], inputs[i]);
            assertEquals(activity.getString(R.string.format_error), text(screen.tvIpCalWarn));
        }
        screen.etIpCal.setText("");
        screen.ivIpCalStart.performClick();
        assertTrue(toasted(R.string.please_input_query_ip));
    }
}
