/*
 * Runs the latest-episode tap with the server's settings asking free users to watch a Unity
 * rewarded ad before playing. The first tap must open no activity and leave an offer dialog.
 * Tapping the dialog's watch-ads view should then open the player with the same stream link. The
 * tap and player checks come from LatestEpisodeRewardTest.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static app.callbacks.LatestEpisodeRewardTest.assertPlays;
import static app.callbacks.LatestEpisodeRewardTest.tapLatestEpisode;

import android.app.Dialog;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.home.HomeScreenTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ReplacementServer;

/** HOME-9 / ADS-3 with the server's settings asking a free user for a Unity rewarded ad before play. */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeUnityAdTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // The settings are changed before the address is published, so the app reads the ad gate,
        // the network and the placement from its first settings fetch.
        server.data().getAsJsonObject("settings").addProperty("watchAdsToUnlock", 1);
        server.data().getAsJsonObject("settings").addProperty("playerAdNetwork", "UnityAds");
        server.data().getAsJsonObject("settings").addProperty("unityRewardPlacementId", "rewarded");
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    @Test
    public void aWatchedUnityAdPlaysTheLatestEpisode() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Waits for the row to be filled and for the settings to arrive. A tap made earlier could
        // be judged without the ad-gate settings.
        HomeScreenTest.row(main, R.id.rv_episodes_latest);
        HomeScreenTest.await(() -> app.settingsManager.getSettings().getLatestVersion() != null);

        // Null means the gate held the episode back instead of opening the player.
        assertEquals(null, tapLatestEpisode(main));
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Lets the ad's completion run on the main looper, which is what starts the player.
        ShadowLooper.idleMainLooper();

        assertPlays(shadowOf(main).getNextStartedActivity(), "http://media.invalid/salt-1-2.m3u8");
    }
}
