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
        onWifi();
    }

    private final IpCalculatorActivity activity = start(IpCalculatorActivity.class);
    private final ActivityIpCalculatorBinding screen = activity.mDataBinding;

    private void calculate(View mode, String input) throws InterruptedException {
        mode.performClick();
        query(screen.a, input, screen.g);
    }

    @Test
    public void calculatesInAllFourModes() throws InterruptedException {
        assertEquals("192.168.1.23", text(screen.a));
        calculate(screen.b, "10.11.11.11");
        assertEquals(Arrays.asList("", "16777214", "255.0.0.0", "10.0.0.0", "10.255.255.255"),
                texts(screen.m, screen.n, screen.o, screen.p, screen.q));
        assertEquals(View.VISIBLE, screen.i.getVisibility());

        screen.c.performClick();
        assertEquals("192.168.1.23,255.255.255.0", text(screen.a));
        assertEquals(R.drawable.iv_ip_cal1_off, image(screen.b));
        assertEquals(R.drawable.iv_ip_cal2_on, image(screen.c));
        calculate(screen.c, "10.5.189.15,255.255.255.0");
        assertEquals("10.5.189.0,10.5.189.255", text(screen.r));

        calculate(screen.d, "20");
        assertEquals("255.255.240.0", text(screen.s));
        calculate(screen.e, "255.255.192.0");
        assertEquals("18", text(screen.t));
    }

    @Test
    public void badFormatShowsAnError() throws InterruptedException {
        View[] modes = {screen.b, screen.c, screen.d, screen.e, screen.d};
        String[] inputs = {"abc", "10.5.189.15", "40", "255.0.255.0", "99999999999"};
        for (int i = 0; i < modes.length; i++) {
            calculate(modes[i], inputs[i]);
            assertEquals(activity.getString(R.string.format_error), text(screen.v));
        }
        screen.a.setText("");
        screen.g.performClick();
        assertTrue(toasted(R.string.please_input_query_ip));
    }
}
