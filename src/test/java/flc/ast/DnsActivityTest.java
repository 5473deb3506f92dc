package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.*;

import android.view.View;

import com.qshxg.ruowang.R;

import flc.ast.activity.DnsActivity;
import flc.ast.databinding.ActivityDnsBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DnsActivityTest {

    private final ActivityDnsBinding screen = start(DnsActivity.class).mDataBinding;

    @Test
    public void listsEveryAddressOfTheHost() throws InterruptedException {
        screen.a.setText("localhost");
        screen.e.performClick();
        // Taps are ignored while the lookup runs.
        screen.c.performClick();
        assertEquals("localhost", text(screen.a));
        runUntil(() -> !dialogShowing());
        assertEquals(Arrays.asList("1. localhost//127.0.0.1"), rows(screen.g));
        assertEquals(View.GONE, screen.f.getVisibility());

        query(screen.a, "127.0.0.1", screen.e);
        assertEquals(Arrays.asList("1. 127.0.0.1//127.0.0.1"), rows(screen.g));

        screen.c.performClick();
        assertEquals("", text(screen.a));
        assertEquals(View.VISIBLE, screen.f.getVisibility());
        assertEquals(View.GONE, screen.g.getVisibility());
    }

    @Test
    public void emptyOrUnknownHostAddsNoRows() throws InterruptedException {
        screen.e.performClick();
        assertTrue(toasted(R.string.please_input_dns));
        assertFalse(dialogShowing());

        query(screen.a, "nosuchhost.invalid", screen.e);
        assertEquals(0, screen.g.getAdapter().getItemCount());
        screen.c.performClick();
        assertEquals("", text(screen.a));
    }
}
