/*
 * Checks that with watch-ads turned on, a free user pressing play gets the subscribe dialog,
 * choosing the ad closes it, and the player starts only after the rewarded ad. Both the details
 * screen and the notification-launched one are covered. The server's settings are edited before
 * any test so the settings the app loads already hold them. playThroughTheAd waits for those
 * settings, opens movie 1, goes through the dialog and returns the media request the player intent
 * carries. The last test switches the rewarded network and restores it afterwards, because the
 * server and its settings are shared by the whole class.
 */
package com.zanime_newapp.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import model.MediaModel;
import server.ReplacementServer;

/**
 * MOVIE-5, MOVIE-8, ADS-4 (movie): with watch-ads on, a free user's play asks for a rewarded ad on the
 * details screen and on the notification screen; the movie plays in the player only after it.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieAdGateTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        // Set once before any test: watchAdsToUnlock at 1 turns watch-ads on, and the next two
        // properties choose the rewarded network and its placement name.
        server.data().getAsJsonObject("settings").addProperty("watchAdsToUnlock", 1);
        server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "Vungle");
        server.data().getAsJsonObject("settings").addProperty("vungleRewardPlacementName", "movie-reward");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * Sleeps 20 ms and then runs queued main-looper work, up to 500 times (about 10 seconds). It
     * fails the test with "reached in time" if the condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("reached in time", done.getAsBoolean());
    }

    /** Opens the screen on movie 1, taps play and watches the rewarded ad; returns the player's request. */
    static MediaModel playThroughTheAd(Class<? extends MovieDetailsActivity> screen) throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The placement name being set shows that the edited settings reached the app, so play is
        // never pressed before the ad setup is known.
        waitFor(() -> app.settingsManager.getSettings().getVungleRewardPlacementName() != null);
        Media movie = new Media();
        movie.id = "1";
        MovieDetailsActivity activity = Robolectric.buildActivity(screen,
                new Intent(app, screen).putExtra("movie", movie)).setup().get();
        // The progress bar hiding marks the movie as loaded, after which the play button acts on
        // it.
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);

        activity.binding.PlayButtonIcon.performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        com.zanime_newapp.DialogCloseTest.assertTappable(subscribe.findViewById(R.id.bt_close));
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(subscribe.isShowing());
        // peek leaves the started-activity queue as it is, so the later wait can still find the
        // player intent.
        assertNull("nothing plays while the ad shows", shadowOf(activity).peekNextStartedActivity());

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The player intent carries the media request as a serializable extra under
        // easyplex_media_key.
        return (MediaModel) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
    }

    @Test
    public void detailsScreenPlaysAfterTheRewardedAd() throws Exception {
        assertEquals("http://media.invalid/harbour.m3u8", playThroughTheAd(MovieDetailsActivity.class).videoUri);
    }

    @Test
    public void notificationScreenPlaysAfterTheRewardedAd() throws Exception {
        assertEquals("http://media.invalid/harbour.m3u8", playThroughTheAd(MovieNotificationLaunchActivity.class).videoUri);
    }

    @Test
    public void notificationScreenPlaysAfterAdmobsRewardedAd() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // Changed on the server and then reloaded with load(), because the app already holds the
        // earlier settings. The wait confirms the new network arrived before play is pressed.
        server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "Admob");
        try {
            app.settingsManager.load();
            waitFor(() -> "Admob".equals(app.settingsManager.getSettings().getDefaultRewardedNetworkAds()));
            assertEquals("http://media.invalid/harbour.m3u8", playThroughTheAd(MovieNotificationLaunchActivity.class).videoUri);
        } finally {
            // Puts the class's network back on the server so later tests in this class see the
            // original setup.
            server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "Vungle");
        }
    }
}
