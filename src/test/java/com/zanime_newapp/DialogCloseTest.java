/*
 * Holds assertTappable, a static check other tests can call on laid-out controls, and a test of
 * DialogHelper.showDialog. That test shows a dialog whose content is a single close view, then
 * checks that clicking the view dismisses the dialog.
 */
package com.zanime_newapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.paypal.pyplcheckout.home.view.activities.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DialogCloseTest {

    /** Each control, laid out, shows an image or a word (not an empty box) with a size, and can be tapped. */
    public static void assertTappable(View... controls) {
        // Runs pending main-looper work, including layout passes, so the widths and heights
        // checked below are set.
        ShadowLooper.idleMainLooper();
        for (View control : controls) {
            // A TextView counts as marked when it holds at least one character, and an ImageView
            // when it has a drawable; any other view type always counts as marked.
            boolean marked = control instanceof TextView ? ((TextView) control).length() > 0
                    : !(control instanceof ImageView) || ((ImageView) control).getDrawable() != null;
            // The message is built before assertTrue runs, so every control passed in needs a
            // resource id even when the check passes; getResourceEntryName throws for an id it
            // cannot find.
            assertTrue(control.getResources().getResourceEntryName(control.getId()) + " " + control.getWidth() + "x" + control.getHeight(),
                    marked && control.isShown() && control.hasOnClickListeners() && control.getWidth() > 0 && control.getHeight() > 0);
        }
    }

    @Test
    public void closeButtonOfAShownDialogDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        // The close view is the dialog's whole content, so a click anywhere on it is a click on
        // the close control.
        View close = new View(activity);
        dialog.setContentView(close);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = 300;

        // The 300-pixel width only shows that caller-supplied layout params are accepted; the
        // assertions check showing and dismissing, not the size.
        DialogHelper.showDialog(dialog, 28, close, params);
        assertTrue(dialog.isShowing());
        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
