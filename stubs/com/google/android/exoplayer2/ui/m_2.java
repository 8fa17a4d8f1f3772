// Stand-in for an obfuscated dialog helper filed in ExoPlayer's UI package (not served), under the name the app's
// code calls: a(dialog, params) copies the dialog window's attributes into params.
package com.google.android.exoplayer2.ui;

import android.app.Dialog;
import android.view.WindowManager;

public final class m_2 {
    private m_2() {
    }

    public static void a(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
