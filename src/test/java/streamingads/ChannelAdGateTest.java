/*
 * Checks that a free user pressing a channel's play button gets a subscribe dialog whose watch-ads
 * row starts a rewarded ad. Nothing plays until the ad ends, and then a player chooser dialog
 * opens the channel's stream. Class setup edits the local server's settings so rewards come from
 * one network, watching ads unlocks content and the player chooser is on. The second test switches
 * the network to Admob, reloads the settings and runs the same flow. waitFor pumps the main looper
 * while polling, since both settings loads and dialogs arrive through posted work.
 */
package streamingads;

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
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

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

/** ADS-4: the channel's play button asks a free user for a rewarded ad; the channel plays only after it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdGateTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        // These setting changes go into the server data before any test builds an activity, so the
        // app's first settings load sees them.
        server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "Vungle");
        server.data().getAsJsonObject("settings").addProperty("vungleRewardPlacementName", "channel-reward");
        server.data().getAsJsonObject("settings").addProperty("watchAdsToUnlock", 1);
        server.data().getAsJsonObject("settings").addProperty("playerChooser", 1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the properties keeps later test classes in the same JVM from reading this
        // stopped server's address.
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * Polls up to 500 times, sleeping 20 ms and idling the main looper each time, so it gives up
     * after about 500 × 20 ms = 10 s. The final assertion fails the test if the condition still
     * does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("reached in time", done.getAsBoolean());
    }

    @Test
    public void channelPlaysInThePlayerOnceTheRewardedAdHasEnded() throws Exception {
        playsOnceTheRewardedAdHasEnded();
    }

    @Test
    public void channelPlaysOnceAdmobsRewardedAdHasEnded() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The network is changed on the server and then reloaded. The finally block restores
        // "Vungle" whether or not the flow passes, so the other test sees the class default in
        // either run order.
        server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "Admob");
        try {
            app.settingsManager.load();
            waitFor(() -> "Admob".equals(app.settingsManager.getSettings().getDefaultRewardedNetworkAds()));
            playsOnceTheRewardedAdHasEnded();
        } finally {
            server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "Vungle");
        }
    }

    static void playsOnceTheRewardedAdHasEnded() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // Building the activity before settings have loaded would run the play flow without the ad
        // settings.
        waitFor(() -> app.settingsManager.getSettings().getVungleRewardPlacementName() != null);
        Media channel = new Media();
        // Only the id is set on the channel. The test waits for the progress bar to go GONE before
        // pressing play.
        channel.id = "31";
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(app, StreamingetailsActivity.class).putExtra("movie", channel)).setup().get();
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);

        activity.binding.PlayButtonIcon.performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(subscribe.isShowing());
        // While the ad is showing, no activity may have been started yet.
        assertNull("nothing plays while the ad shows", shadowOf(activity).peekNextStartedActivity());

        // The chooser is a new dialog that appears only once the ad has ended. Waiting until the
        // latest dialog differs from the subscribe dialog catches it.
        waitFor(() -> ShadowDialog.getLatestDialog() != subscribe);
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        assertFalse(chooser.isShowing());
        // The player receives its request as a MediaModel under the "easyplex_media_key" extra,
        // carrying the channel's stream URL from the server data.
        MediaModel request = (MediaModel) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/news-live.m3u8", request.videoUri);
    }
}
