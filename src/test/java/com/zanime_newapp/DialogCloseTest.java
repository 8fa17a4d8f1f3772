package com.zanime_newapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.paypal.pyplcheckout.home.view.activities.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogCloseTest {

    @Test
    public void closeButtonOfAShownDialogDismissesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        View close = new View(activity);
        dialog.setContentView(close);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = 300;

        DialogHelper.showDialog(dialog, 28, close, params);
        assertTrue(dialog.isShowing());
        close.performClick();
        assertFalse(dialog.isShowing());
    }
}
