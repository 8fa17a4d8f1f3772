// Stand-in for an obfuscated dialog helper filed in ExoPlayer's UI package (not served), under the name the app's
// code calls: a(dialog, feature, layout, cancelable) requests the window feature, sets the layout and whether the
// dialog can be cancelled, and returns the dialog's window.
package com.google.android.exoplayer2.ui;

import android.app.Dialog;
import android.view.Window;

public final class g_2 {
    private g_2() {
    }

    public static Window a(Dialog dialog, int feature, int layout, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
