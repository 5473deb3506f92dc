/*
 * Checks the record lookup screen. A localhost query lists one A record under a host label, and an
 * unknown host hides both. Clear resets the form, the two drop-downs set their labels through a
 * dialog, and a blank host reports an error without starting a lookup.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import com.qshxg.ruowang.R;

import flc.ast.activity.WhoDnsActivity;
import flc.ast.databinding.ActivityWhoDnsBinding;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WhoDnsActivityTest {

    /**
     * The field initializer runs for every test instance, so each test drives its own activity.
     */
    private final WhoDnsActivity activity = start(WhoDnsActivity.class);
    private final ActivityWhoDnsBinding screen = activity.mDataBinding;

    @Test
    public void listsARecords() throws InterruptedException {
        query(screen.etWhoDnsHost, "localhost", screen.ivWhoDnsStart);
        assertEquals("localhost", text(screen.tvWhoDnsHost));
        // Each row is expected as host, class IN, type A, then the address.
        assertEquals(Arrays.asList("localhost IN A 127.0.0.1"), rows(screen.rvWhoDnsResult));
        assertEquals(View.GONE, screen.llWhoDnsNoData.getVisibility());
        query(screen.etWhoDnsHost, "nosuchhost.invalid", screen.ivWhoDnsStart);
        // An unknown host hides the header and the list instead of leaving the earlier localhost
        // result.
        assertEquals(View.GONE, screen.tvWhoDnsHost.getVisibility());
        assertEquals(View.GONE, screen.rvWhoDnsResult.getVisibility());

        screen.ivWhoDnsClear.performClick();
        assertEquals(Arrays.asList("", "", activity.getString(R.string.no_query)),
                texts(screen.etWhoDnsHost, screen.etWhoDnsPorts, screen.tvWhoDnsNoData));
        assertEquals(View.VISIBLE, screen.llWhoDnsNoData.getVisibility());
    }

    private void pick(View dropDown, int option) {
        dropDown.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The option is looked up inside the dialog's own view; the dialog is expected to close
        // after any option, Cancel included.
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dropDownsSetTheirLabelsAndBlankHostIsAnError() {
        pick(screen.llWhoDnsDropDown1, R.id.tvDialogDropDownText2);
        pick(screen.llWhoDnsDropDown2, R.id.tvDialogDropDownText4);
        pick(screen.llWhoDnsDropDown1, R.id.tvDialogDropDownCancel);
        // Cancel leaves the first label at its earlier pick, and the fourth option of the second
        // drop-down is expected to read drop_down_text8.
        assertEquals(Arrays.asList(activity.getString(R.string.drop_down_text2), activity.getString(R.string.drop_down_text8)),
                texts(screen.tvWhoDnsDropDown1, screen.tvWhoDnsDropDown2));

        // A host of only spaces counts as blank: the error text appears and no progress dialog is
        // shown.
        screen.etWhoDnsHost.setText("  ");
        screen.ivWhoDnsStart.performClick();
        assertEquals("ERROR: host not found", text(screen.tvWhoDnsNoData));
        assertFalse(dialogShowing());
    }
}
