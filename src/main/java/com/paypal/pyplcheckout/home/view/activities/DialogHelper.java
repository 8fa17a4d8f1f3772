/*
 * Attaches a DismissClickListener built from the dialog and kind to the given view, shows the
 * dialog, then applies the layout params to its window.
 */
package com.paypal.pyplcheckout.home.view.activities;

import app.ui.listeners2.DismissClickListener;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

public final class DialogHelper {

    public static void showDialog(Dialog dialog, int kind, View view, WindowManager.LayoutParams layoutParams) {
        view.setOnClickListener(new DismissClickListener(dialog, kind));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

}
