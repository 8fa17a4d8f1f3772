package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.home.HomeScreenTest;

import app.model.SettingsResponse;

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
import util.AppUtils;

/** HOME-9 / ADS-3 / ADS-7: a card of the home screen's latest episodes plays through its gates. */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeRewardTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    static SettingsResponse settings() {
        return ((EasyPlexApp) RuntimeEnvironment.getApplication()).settingsManager.getSettings();
    }

    static Intent tapLatestEpisode(BaseActivity main) throws Exception {
        RecyclerView episodes = HomeScreenTest.row(main, R.id.rv_episodes_latest);
        // A card fills the row's width: scroll to each in turn and tap the free serie's newest episode.
        for (int i = 0; i < episodes.getAdapter().getItemCount(); i++) {
            episodes.scrollToPosition(i);
            HomeScreenTest.row(main, R.id.rv_episodes_latest);
            android.view.View card = episodes.findViewHolderForAdapterPosition(i).itemView;
            if (((android.widget.TextView) card.findViewById(R.id.movieName)).getText().toString().equals("Salt Roads S1 E2")) {
                card.performClick();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    static void assertPlays(Intent started, String link) {
        assertNotNull("the player was opened", started);
        assertEquals(AppUtils.IN_APP_PLAYER, started.getComponent().getClassName());
        assertEquals(link, ((model.MediaModel) started.getSerializableExtra("easyplex_media_key")).streamUrl);
    }

    @Test
    public void aFreeEpisodePlaysAtOnce() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertPlays(tapLatestEpisode(main), "http://media.invalid/salt-1-2.m3u8");
    }

    @Test
    public void aWatchedUnityAdPlaysTheLatestEpisode() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeScreenTest.row(main, R.id.rv_episodes_latest);
        settings().watchAdsToUnlock = 1;
        settings().playerAdNetwork = "UnityAds";
        settings().unityRewardPlacementId = "rewarded";

        assertEquals(null, tapLatestEpisode(main));
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.view_watch_ads_to_play).performClick();
        ShadowLooper.idleMainLooper();

        assertPlays(shadowOf(main).getNextStartedActivity(), "http://media.invalid/salt-1-2.m3u8");
    }

    @Test
    public void theWebAdShowsItsPageThenPlays() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        HomeScreenTest.row(main, R.id.rv_episodes_latest);
        settings().enableWebview = 1;

        assertEquals(null, tapLatestEpisode(main));
        Dialog web = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        WebView page = web.findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(server.url() + "webview", shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(!web.isShowing());
        assertPlays(shadowOf(main).getNextStartedActivity(), "http://media.invalid/salt-1-2.m3u8");
    }
}
