/*
 * Keeps the settings and player used for interstitials. initAds installs a new instance in the
 * player's adManager field, replacing any earlier one, and showAd acts only when the settings name
 * StartApp.
 */
package app.player.controls;

import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.session.SettingsManager;

/** The player's interstitials between titles, on the network the settings name. */
public class AdManager {
    public final SettingsManager settingsManager;
    public final EasyPlexMainPlayer player;
    public final int kind;

    public AdManager(SettingsManager settingsManager, EasyPlexMainPlayer player, int kind) {
        this.settingsManager = settingsManager;
        this.player = player;
        this.kind = kind;
    }

    public static void initAds(SettingsManager settingsManager, EasyPlexMainPlayer player, int kind) {
        player.adManager = new AdManager(settingsManager, player, kind);
    }

    public void showAd() {
        // The exact-string test reads getSettings() on every call, so a newer value is used for
        // the next ad.
        if ("StartApp".equals(settingsManager.getSettings().getPlayerAdNetwork())) {
            StartAppAd.showAd(player);
        }
    }
}
