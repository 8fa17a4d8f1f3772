/*
 * Drives the series details screen under Robolectric against a local ReplacementServer whose
 * settings gate free playback behind a rewarded ad and keep resume points offline. The class setup
 * edits the server's settings JSON first and only then publishes the server URL and API code as
 * system properties, and teardown stops the server and clears both properties. Each test reuses
 * helpers imported from EpisodePlaybackTest to open a series, reach an episode row, choose a
 * server and read the player intent that was started. Every scenario follows the same order: a
 * tap, the gate dialog, the ad or go-pro link, and then the player or the settings screen.
 */
package com.zanime_newapp.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.app;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.await;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.chooseFirstServer;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.openSerie;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.played;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.resumePanelShowsTheMinute;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.resumesAtTheMinute;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.watchAMinute;
import static com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest.row;

import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.settings.SettingsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiService;
import app.network.RetrofitClient;
import server.ReplacementServer;
import util.AppUtils;

/** ADS-1, ADS-5, SERIE-8, SERIE-4 and SERIE-5 with the server's settings asking for an ad before play and keeping resume points offline. */
@RunWith(RobolectricTestRunner.class)
public class SerieAdsAndResumeTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        JsonObject settings = server.data().getAsJsonObject("settings");
        // These settings are written into the server's data before any test runs, so every screen
        // built in this class meets the ad gate as a free user and stores resume points offline.
        settings.addProperty("watchAdsToUnlock", 1);
        settings.addProperty("defaultRewardedNetworkAds", "AppNext");
        settings.addProperty("resumeOffline", 1);
        settings.addProperty("admobRewardUnitId", "reward-unit");
        settings.addProperty("admobInterstitialUnit", "interstitial-unit");
        settings.addProperty("vungleRewardPlacementName", "resume-reward");
        settings.addProperty("unityRewardPlacementId", "resume-reward");
        // The properties are set only after the settings edits, and stopServer clears them so
        // nothing after this class points at a stopped server.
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
    public void aFreeUserWatchesARewardedAdBeforeAnEpisodeAndBeforeItsResume() throws Exception {
        // Row 0 is the first episode, and with no session a play tap opens the subscribe dialog
        // instead of the player.
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        row(activity, 0).binding.mPlay.performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Waiting until the latest dialog is a different one confirms that the ad gate has closed
        // and a new dialog took its place before chooseFirstServer picks from it.
        await(() -> ShadowDialog.getLatestDialog() != subscribe);

        chooseFirstServer();
        assertEquals("http://media.invalid/salt-1-1.m3u8", played(activity).videoUri);

        // A second screen for the same series is expected to show the resume panel, because the
        // playback above stored a point for the first episode.
        SerieDetailsActivity again = openSerie("Salt Roads", 2);
        await(() -> again.binding.resumeLayout.getVisibility() == android.view.View.VISIBLE);
        again.binding.resumePlay.performClick();
        Dialog resumeGate = ShadowDialog.getLatestDialog();
        resumeGate.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Idling the main looper runs the work the gate posted, so the player intent exists before
        // played(again) reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://media.invalid/salt-1-1.m3u8", played(again).videoUri);
    }

    @Test
    public void theResumePlaysAfterTheRewardedAdOfEachOtherNetwork() throws Exception {
        // A history row for the first episode is saved directly, so every pass of the loop finds a
        // resume panel without playing the episode first.
        History watched = new History();
        watched.id = "11";
        watched.mediaId = "1111";
        watched.resumeId = "1111";
        watched.episodeId = "1111";
        watched.type = "1";
        watched.title = "Salt Roads : The Well";
        app().animeRepository.historyDao.save(watched);
        JsonObject settings = server.data().getAsJsonObject("settings");
        try {
            // Each pass writes one network name into the server settings, reloads settingsManager
            // and waits until the app holds that name, so the screen opened next uses that
            // network's rewarded-ad path.
            for (String network : new String[] {"Applovin", "Vungle", "Ironsource", "StartApp", "UnityAds", "Admob", "Facebook", "Appodeal"}) {
                settings.addProperty("defaultRewardedNetworkAds", network);
                app().settingsManager.load();
                await(() -> network.equals(app().settingsManager.getSettings().getDefaultRewardedNetworkAds()));
                SerieDetailsActivity activity = openSerie("Salt Roads", 2);
                await(() -> activity.binding.resumeLayout.getVisibility() == android.view.View.VISIBLE);

                activity.binding.resumePlay.performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
                // Waiting for any started activity gives networks whose reward arrives later time
                // to finish, and the network name is the assertion message, so a failure names the
                // network that broke.
                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                assertEquals(network, "http://media.invalid/salt-1-1.m3u8", played(activity).videoUri);
            }
        } finally {
            // The finally block puts the class default back even when a pass fails, so later tests
            // see the same network that startServer chose.
            settings.addProperty("defaultRewardedNetworkAds", "AppNext");
        }
    }

    @Test
    public void theEpisodeScreenPlaysOnceItsRewardedAdIsWatched() throws Exception {
        SerieDetailsActivity serie = openSerie("Salt Roads", 2);
        // Tapping the cover of row 1, the second episode, starts the episode details screen, and
        // the next line builds that screen from the very intent it started.
        row(serie, 1).binding.epcover.performClick();
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class,
                shadowOf(serie).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The series adapter and the episode screen must both have loaded the rewarded unit id
        // that startServer put into the settings.
        assertEquals("reward-unit", serie.episodeAdapter.rewardedAd.getAdUnitId());
        assertEquals("reward-unit", activity.rewardedAd.getAdUnitId());
        activity.findViewById(R.id.episode_play).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The second episode's stream is expected here, which matches the row 1 cover that was
        // tapped.
        assertEquals("http://media.invalid/salt-1-2.m3u8", played(activity).videoUri);
    }

    @Test
    public void theResumePointOfAnEpisodeIsKeptOnTheDeviceAndTheResumePanelShowsIt() throws Exception {
        // A member account signs in through the real API client and its tokens are stored; waiting
        // for premium == 1 ensures no ad gate interrupts the playback below.
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("member@example.com", "member-pass").execute().body());
        app().authManager.load();
        await(() -> app().authManager.getUser().getPremium() == 1);
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        row(activity, 1).binding.mPlay.performClick();
        chooseFirstServer();
        // The position is kept in milliseconds, so the check below of at least 60000 means that at
        // least one minute was recorded.
        watchAMinute(shadowOf(activity).getNextStartedActivity(), server);

        LiveData<Resume> kept = app().animeRepository.getResume(1112);
        // An empty observer keeps the LiveData active, so its value loads without a lifecycle
        // owner and await can poll it.
        kept.observeForever(r -> { });
        await(() -> kept.getValue() != null);
        assertTrue(kept.getValue().getPosition() >= 60000);
        // The stored device id must equal this device's id, which ties the point to the device.
        assertEquals(AppUtils.getDeviceId(app()), kept.getValue().getDeviceId());

        SerieDetailsActivity again = openSerie("Salt Roads", 2);
        // The panel must name the second episode and the minute reached, and tapping it must
        // reopen the player at that minute.
        resumePanelShowsTheMinute(again.binding, "Salt Roads : Mirage");
        again.binding.resumePlay.performClick();
        resumesAtTheMinute(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void goPremiumInEachGateOpensTheSettings() throws Exception {
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        // A free user's play tap on row 0 opens the gate, and its go-pro link must start
        // SettingsActivity and dismiss the dialog.
        row(activity, 0).binding.mPlay.performClick();
        Dialog rowGate = ShadowDialog.getLatestDialog();
        rowGate.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(rowGate.isShowing());

        // The same go-pro check is repeated on the gate of the episode details screen, which is
        // built from the intent that the cover tap started.
        row(activity, 0).binding.epcover.performClick();
        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        episode.findViewById(R.id.episode_play).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(episode).getNextStartedActivity().getComponent().getClassName());
    }
}
