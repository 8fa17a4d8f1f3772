// Stand-in for an obfuscated dialog helper filed in ExoPlayer's UI package (not served), under the name the app's
// code calls: a(colour, window) gives the window a background of that colour and returns new layout params for it.
package com.google.android.exoplayer2.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class h_2 {
    private h_2() {
    }

    public static WindowManager.LayoutParams a(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
