/*
 * Robolectric test of WhoisActivity's trace: each query passes the host field, a host and the
 * start view to a Screens helper, then reads the route list's rows.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.*;

import flc.ast.activity.WhoisActivity;
import flc.ast.databinding.ActivityWhoisBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhoisActivityTest {

    private final ActivityWhoisBinding screen = start(WhoisActivity.class).mDataBinding;

    @Test
    public void listsOneRowPerHop() throws InterruptedException {
        query(screen.etWhoisHost, "localhost", screen.ivWhoisStart);
        List<String> rows = rows(screen.rvWhoisRoute);
        assertEquals(1, rows.size());
        // A row reads hop number, dot, address, two spaces and milliseconds; the row itself is the
        // failure message.
        assertTrue(rows.get(0), rows.get(0).matches("1\\. 127\\.0\\.0\\.1  \\d+ ms"));
        // A later trace starts from an empty list, also one that fails.
        query(screen.etWhoisHost, "nosuchhost.invalid", screen.ivWhoisStart);
        // A .invalid name never resolves, so this trace fails, and zero rows shows the earlier
        // localhost row was cleared.
        assertEquals(0, rows(screen.rvWhoisRoute).size());
    }
}
