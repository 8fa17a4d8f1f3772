// Stand-in for an obfuscated settings helper filed in ExoPlayer's UI package (not served), under the name the app's
// code calls: a(settings) tells whether the resolver key of the app's settings is empty.
package com.google.android.exoplayer2.ui;

import app.session.SettingsManager;

public final class n_2 {
    private n_2() {
    }

    public static boolean a(SettingsManager settings) {
        return settings.getSettings().getResolverKey().isEmpty();
    }
}
