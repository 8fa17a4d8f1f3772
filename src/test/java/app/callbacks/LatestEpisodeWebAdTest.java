/*
 * Runs the latest-episode tap with the server's settings turning on the web ad. The tap must open
 * no activity but a dialog whose web view loads the server's "webview" page. After enough looper
 * time the dialog closes itself and the player opens with the episode's link. Timing is driven by
 * advancing the main looper's clock rather than by real waits.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.callbacks.LatestEpisodeRewardTest.assertPlays;
import static app.callbacks.LatestEpisodeRewardTest.tapLatestEpisode;

import android.app.Dialog;
import android.webkit.WebView;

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

/** HOME-9 / ADS-7 with the server's settings showing the web ad before a latest episode plays. */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeWebAdTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Set before the address is published so the app's first settings fetch already has the
        // web ad turned on.
        server.data().getAsJsonObject("settings").addProperty("enableWebview", 1);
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
    public void theWebAdShowsItsPageThenPlays() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeScreenTest.row(main, R.id.rv_episodes_latest);
        // Without this wait the tap could run before the settings are known and play the episode
        // at once.
        HomeScreenTest.await(() -> app.settingsManager.getSettings().getLatestVersion() != null);

        assertEquals(null, tapLatestEpisode(main));
        Dialog web = ShadowDialog.getLatestDialog();
        // Advances the looper clock by one second so the dialog's web view has loaded its page
        // before it is inspected.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        WebView page = web.findViewById(R.id.webViewVideoBeforeAds);
        // The page address is the server's base url with "webview" appended.
        assertEquals(server.url() + "webview", shadowOf(page).getLastLoadedUrl());
        // Ten more seconds on the looper clock is enough, in this test, for the dialog to close
        // and hand over to the player.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(!web.isShowing());
        assertPlays(shadowOf(main).getNextStartedActivity(), "http://media.invalid/salt-1-2.m3u8");
    }
}
