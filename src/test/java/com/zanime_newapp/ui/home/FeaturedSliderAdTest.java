/*
 * Checks the featured slider's play button for a free user when the server's settings require a
 * rewarded ad before play. The class starts its own ReplacementServer, sets the ad settings, and
 * publishes the URL and API code as system properties, clearing them afterwards. freeMovie waits
 * for the settings to load before picking the featured page. One test watches the ad and expects
 * the player to start with the movie. The other picks go-pro and expects the settings screen.
 */
package com.zanime_newapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zanime_newapp.ui.home.FeaturedSliderTest.page;
import static com.zanime_newapp.ui.home.FeaturedSliderTest.started;

import android.app.Dialog;
import android.content.Intent;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;

import app.callbacks.MediaPlaybackController;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

/** HOME-3 with the server's settings asking a free user for a StartApp rewarded ad before play. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedSliderAdTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Both ad settings are written before the URL is published and before any activity is
        // built.
        server.data().getAsJsonObject("settings").addProperty("watchAdsToUnlock", 1);
        server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "StartApp");
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the properties keeps later test classes in the same JVM from picking up the URL
        // of the stopped server.
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /** The featured page of The Quiet Harbour, once the app has loaded the server's settings. */
    static MediaPlaybackController.PlaybackHandler freeMovie(BaseActivity main) throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // A non-null latest version is taken as the sign that the server's settings have been
        // loaded.
        HomeScreenTest.await(() -> app.settingsManager.getSettings().getLatestVersion() != null);
        return page(main, "The Quiet Harbour");
    }

    @Test
    public void watchingTheAdUnlocksAMovieForAFreeUser() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        freeMovie(main).binding.featuredPlay.performClick();

        // The ad offer dialog shows only after the play click has been handled, so the test polls
        // until it is visible.
        HomeScreenTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.view_watch_ads_to_play).performClick();

        Intent player = started(main);
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        // The player intent must carry the featured movie, whose id is "1".
        assertEquals("1", ((Media) player.getSerializableExtra("movie")).getId());
    }

    @Test
    public void goProInTheWatchAdsDialogOpensTheSettings() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        freeMovie(main).binding.featuredPlay.performClick();
        HomeScreenTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.text_view_go_pro).performClick();

        assertEquals("com.zanime_newapp.ui.settings.SettingsActivity", started(main).getComponent().getClassName());
        // Choosing go-pro also dismisses the offer dialog.
        assertTrue(!offer.isShowing());
    }
}
