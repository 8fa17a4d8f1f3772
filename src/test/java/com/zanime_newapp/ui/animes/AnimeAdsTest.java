/*
 * Reuses AnimeEpisodesTest's server and static helpers to test ads on the anime screen.
 * @BeforeClass starts the shared server, then edits its settings JSON once for the whole class.
 * Those edits turn on the rewarded-ad gate with AdMob, the banners, and the native ads. Every
 * @Before runs AnimeEpisodesTest.settingsLoaded, which resets the lists, waits for the app's
 * settings and signs in. The tests cover a premium anime refused to a free user, play and resume
 * passing through the watch-ad gate, the visible ad slots, and no native ad for a premium user.
 */
package com.zanime_newapp.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.app;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.await;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.laidOut;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.openFromHome;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.pickServer;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.played;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.watchedTheFirstEpisode;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zanime_newapp.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiService;
import app.network.RetrofitClient;

/** ADS-1, ADS-5 and ADS-8 on the anime screen, with the server's settings asking for an AdMob rewarded ad before play and turning banners and a native ad on. */
@RunWith(RobolectricTestRunner.class)
public class AnimeAdsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server must be running before its data() object can be edited, and these edits come
        // before any test waits for the app's settings.
        AnimeEpisodesTest.startServer();
        JsonObject settings = AnimeEpisodesTest.server.data().getAsJsonObject("settings");
        settings.addProperty("watchAdsToUnlock", 1);
        settings.addProperty("defaultRewardedNetworkAds", "Admob");
        settings.addProperty("admobNative", 1);
        settings.addProperty("admobNativeUnitId", "native-unit");
        settings.addProperty("unityBanner", 1);
        settings.addProperty("unityBannerPlacementId", "banner-unit");
        settings.addProperty("applovinBanner", 1);
        settings.addProperty("startappBanner", 1);
        // The unit ids are plain labels that the tests can match; reward-unit is checked against
        // the loaded rewarded ad.
        settings.addProperty("admobRewardUnitId", "reward-unit");
        settings.addProperty("admobInterstitialUnit", "interstitial-unit");
        settings.addProperty("facebookNative", 1);
        settings.addProperty("facebookNativeUnitId", "fb-native");
        settings.addProperty("vungleRewardPlacementName", "resume-reward");
        settings.addProperty("unityRewardPlacementId", "resume-reward");
    }

    @AfterClass
    public static void stopServer() {
        AnimeEpisodesTest.stopServer();
    }

    @Before
    public void settingsLoaded() throws Exception {
        // settingsLoaded is an instance method, so a throwaway AnimeEpisodesTest instance runs it;
        // the state it uses is static and shared with this class.
        new AnimeEpisodesTest().settingsLoaded();
    }

    @Test
    public void aFreeUserGetsPremiumOnlyOnAPremiumAnimeAndWatchesAnAdFirstWhenAsked() throws Exception {
        AnimeDetailsActivity premium = openFromHome("Lantern Garden");
        // For a free user, playing an episode of a premium anime opens a message dialog instead of
        // the player, so no activity is started.
        laidOut(premium.binding.recyclerViewEpisodes).getChildAt(0).findViewById(R.id.mPlay).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals(premium.getString(R.string.error_premium_required),
                ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(premium).getNextStartedActivity());

        AnimeDetailsActivity free = openFromHome("Kite Spirits");
        // The rewarded ad loads asynchronously, so the test waits for it before tapping play;
        // otherwise the gate would have no ad to show.
        await(() -> free.rewardedAd != null);
        assertEquals("reward-unit", free.rewardedAd.getAdUnitId());
        laidOut(free.binding.recyclerViewEpisodes).getChildAt(0).findViewById(R.id.mPlay).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals(null, shadowOf(free).getNextStartedActivity());
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Runs the callbacks posted by the watch-ad click, which close the gate and open the
        // server list that pickServer reads.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(gate.isShowing());
        pickServer(0);
        assertEquals("http://media.invalid/kite-1-1.m3u8", played(free).videoUri);
    }

    @Test
    public void aFreeUserSeesTheAdsTheSettingsTurnOn() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        // Only the native ad container is awaited; by then both banner containers are expected to
        // hold exactly one view each.
        await(() -> activity.binding.nativeAdContainer.getChildCount() == 1);
        assertEquals(1, activity.binding.unityBannerContainer.getChildCount());
        assertEquals(1, activity.binding.maxBannerContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.startappBanner.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.bannerContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.nativeAdLayout.getVisibility());
        assertEquals(activity.getString(R.string.sponsored),
                ((TextView) activity.binding.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
    }

    @Test
    public void aPremiumUserSeesNoNativeAd() throws Exception {
        // Logs in as the member account directly through the Retrofit API and stores the tokens.
        // It then reloads authManager and waits until the user info reports premium 1.
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("member@example.com", "member-pass").execute().body());
        app().authManager.load();
        await(() -> app().authManager.getUserInfo().getPremium() == 1);
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        // Waiting for the scroll view makes the GONE check run after the page is shown, not in the
        // state before anything loaded.
        await(() -> activity.binding.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.nativeAdLayout.getVisibility());
    }

    @Test
    public void withWatchAdsOnTheResumePlaysAfterTheRewardedAd() throws Exception {
        watchedTheFirstEpisode();
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");
        // The resume bar must show progress and the rewarded ad must be loaded, or the resume tap
        // would not reach the gate.
        await(() -> activity.binding.resumeProgressBar.getProgress() > 0 && activity.rewardedAd != null);

        activity.binding.resumePlay.performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(gate.isShowing());
        assertEquals("http://media.invalid/kite-1-1.m3u8", played(activity).videoUri);
    }

    @Test
    public void theResumePlaysAfterTheRewardedAdOfEachOtherNetwork() throws Exception {
        watchedTheFirstEpisode();
        JsonObject settings = AnimeEpisodesTest.server.data().getAsJsonObject("settings");
        try {
            // Each network is switched on the server, then settingsManager.load() refetches, and
            // the test waits until the app reports that network before opening the screen.
            for (String network : new String[] {"Applovin", "Vungle", "AppNext", "Ironsource", "StartApp", "UnityAds", "Facebook", "Appodeal"}) {
                settings.addProperty("defaultRewardedNetworkAds", network);
                app().settingsManager.load();
                await(() -> network.equals(app().settingsManager.getSettings().getDefaultRewardedNetworkAds()));
                AnimeDetailsActivity activity = openFromHome("Kite Spirits");
                await(() -> activity.binding.resumeProgressBar.getProgress() > 0);

                activity.binding.resumePlay.performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
                // peek leaves the intent queued, so played() can still take it and read its media.
                await(() -> shadowOf(activity).peekNextStartedActivity() != null);
                // The network name is the failure message, so a failure shows which network broke
                // the resume.
                assertEquals(network, "http://media.invalid/kite-1-1.m3u8", played(activity).videoUri);
            }
        } finally {
            // The settings JSON is shared by all tests in the class, so AdMob is restored even
            // when an assertion throws midway.
            settings.addProperty("defaultRewardedNetworkAds", "Admob");
        }
    }
}
