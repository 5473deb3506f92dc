/*
 * Checks the host address lookup screen. A query fills a numbered list and hides the no-data view,
 * and a clear tap during a running lookup is ignored. A new query replaces the old rows, and an
 * empty or unknown host adds no rows.
 */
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

    /**
     * JUnit creates a new instance for every test method, so each test gets its own freshly
     * started screen.
     */
    private final ActivityDnsBinding screen = start(DnsActivity.class).mDataBinding;

    @Test
    public void listsEveryAddressOfTheHost() throws InterruptedException {
        screen.etDnsHost.setText("localhost");
        screen.ivDnsStart.performClick();
        // Taps are ignored while the lookup runs.
        screen.ivDnsClear.performClick();
        assertEquals("localhost", text(screen.etDnsHost));
        // The progress dialog closing marks the end of the background lookup.
        runUntil(() -> !dialogShowing());
        assertEquals(Arrays.asList("1. localhost//127.0.0.1"), rows(screen.rvDnsResult));
        assertEquals(View.GONE, screen.llDnsNoData.getVisibility());

        query(screen.etDnsHost, "127.0.0.1", screen.ivDnsStart);
        // There is one row, not two, because each query replaces the earlier result.
        assertEquals(Arrays.asList("1. 127.0.0.1//127.0.0.1"), rows(screen.rvDnsResult));

        screen.ivDnsClear.performClick();
        assertEquals("", text(screen.etDnsHost));
        assertEquals(View.VISIBLE, screen.llDnsNoData.getVisibility());
        assertEquals(View.GONE, screen.rvDnsResult.getVisibility());
    }

    @Test
    public void emptyOrUnknownHostAddsNoRows() throws InterruptedException {
        screen.ivDnsStart.performClick();
        // An empty field gives a toast and starts no lookup, so no dialog appears.
        assertTrue(toasted(R.string.please_input_dns));
        assertFalse(dialogShowing());

        query(screen.etDnsHost, "nosuchhost.invalid", screen.ivDnsStart);
        // The unknown host still shows and closes a progress dialog, through query, but leaves the
        // adapter empty.
        assertEquals(0, screen.rvDnsResult.getAdapter().getItemCount());
        screen.ivDnsClear.performClick();
        assertEquals("", text(screen.etDnsHost));
    }
}
