// Stand-in for an obfuscated settings helper filed in ExoPlayer's UI package (not served), under the name the app's
// code calls: a(settings, launcher) is the resolver key of the app's settings (the launcher the key is for is not read).
package com.google.android.exoplayer2.ui;

import app.session.SettingsManager;

public final class k_2 {
    private k_2() {
    }

    public static String a(SettingsManager settings, Object launcher) {
        return settings.getSettings().getResolverKey();
    }
}
