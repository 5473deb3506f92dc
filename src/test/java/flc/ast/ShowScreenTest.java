/*
 * Smoke-tests the app's launcher entries. Each one is built through the full lifecycle with a
 * launcher-style intent, and the texts it shows are printed.
 */
package flc.ast;

import static flc.ast.Screens.app;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts each launcher entry, or the one -Dscreen names, as the launcher would; prints its texts. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreenTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherEntriesOpen() throws Exception {
        Utils.init(app());
        // The match is on the part after the last dot, so the simple class name is expected; a
        // name matching no entry leaves started at 0 and fails the count check.
        String screen = System.getProperty("screen", "");
        PackageManager packageManager = app().getPackageManager();
        // Limiting the query to the app's own package keeps launcher entries from other packages
        // out.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.qshxg.ruowang");
        int started = 0;
        for (ResolveInfo entry : packageManager.queryIntentActivities(launcher, 0)) {
            String name = entry.activityInfo.name;
            if (name.endsWith("." + screen) || screen.isEmpty()) {
                // Class.forName returns a wildcard class, hence the unchecked cast; the copied
                // intent with setClassName gives the activity the action and category a launcher
                // tap would.
                Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name),
                        new Intent(launcher).setClassName("com.qshxg.ruowang", name)).setup().get();
                System.out.println(entry.loadLabel(packageManager) + " (" + name + ")");
                print(activity.getWindow().getDecorView());
                started++;
            }
        }
        // Six launcher entries are expected when none is named, so adding or removing one changes
        // this number.
        assertEquals(screen.isEmpty() ? 6 : 1, started);
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree, so only what a user could
        // see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText and Button extend TextView, so their text prints too; a TextView with empty
        // text prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
