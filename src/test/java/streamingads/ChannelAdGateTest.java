package streamingads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.EasyPlexApp;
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

import server.ReplacementServer;

/** ADS-4: the channel screen's rewarded ad before play; the channel goes to the TV only after it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdGateTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "Vungle");
        server.data().getAsJsonObject("settings").addProperty("vungleRewardPlacementName", "channel-reward");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("reached in time", done.getAsBoolean());
    }

    @Test
    public void channelPlaysOnceTheRewardedAdHasEnded() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        waitFor(() -> app.settingsManager.getSettings().getVungleRewardPlacementName() != null);
        Media channel = new Media();
        channel.id = "31";
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(app, StreamingetailsActivity.class).putExtra("movie", channel)).setup().get();
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        RemoteMediaClient tv = CastContext.getSharedInstance(activity).getSessionManager().startSession().getRemoteMediaClient();

        activity.showVungle(activity.media);
        assertNull("nothing plays while the ad shows", tv.getCurrentItem());

        waitFor(() -> tv.getCurrentItem() != null);
        assertEquals("http://media.invalid/news-live.m3u8", tv.getCurrentItem().getMedia().getContentId());
    }
}
