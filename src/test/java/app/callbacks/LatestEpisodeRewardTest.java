/*
 * Checks that tapping a card in the home screen's latest-episodes row opens the in-app player with
 * the episode's stream link. It also checks that the episode then appears first in the
 * continue-watching row. Each test class starts its own replacement server and publishes its
 * address and code as system properties before any activity is built. The two static helpers are
 * reused by the ad-gated tests, which expect the same tap to open nothing at first.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.home.HomeScreenTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.ReplacementServer;
import util.AppUtils;

/** HOME-9: a card of the home screen's latest episodes plays (its ad gates: LatestEpisodeUnityAdTest, LatestEpisodeWebAdTest). */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeRewardTest {

    /**
     * Shared by every test in the class; it is started once before them and stopped once after
     * them.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Set before any activity is built so the app talks to this server. They are cleared after
        // the class so later test classes do not inherit this address.
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * Returns the intent of the activity the tap started, or null when the tap started nothing, as
     * happens when an ad gate shows a dialog instead.
     */
    static Intent tapLatestEpisode(BaseActivity main) throws Exception {
        RecyclerView episodes = HomeScreenTest.row(main, R.id.rv_episodes_latest);
        // A card fills the row's width: scroll to each in turn and tap the free serie's newest episode.
        for (int i = 0; i < episodes.getAdapter().getItemCount(); i++) {
            episodes.scrollToPosition(i);
            // The returned row is ignored. The call is made so the row settles after the scroll,
            // because findViewHolderForAdapterPosition returns null for a position that has not
            // been laid out.
            HomeScreenTest.row(main, R.id.rv_episodes_latest);
            android.view.View card = episodes.findViewHolderForAdapterPosition(i).itemView;
            if (((android.widget.TextView) card.findViewById(R.id.movieName)).getText().toString().equals("Salt Roads S1 E2")) {
                card.performClick();
                break;
            }
        }
        // Runs the work the click posted to the main thread before the started activity is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * A link that does not match, or a different target class, fails here even when some activity
     * was opened.
     */
    static void assertPlays(Intent started, String link) {
        assertNotNull("the player was opened", started);
        assertEquals(AppUtils.IN_APP_PLAYER, started.getComponent().getClassName());
        // The expected link is compared with the streamUrl of the media passed under the player's
        // key.
        assertEquals(link, ((model.MediaModel) started.getSerializableExtra("easyplex_media_key")).streamUrl);
    }

    @Test
    public void aFreeEpisodePlaysAtOnceAndShowsInContinueWatching() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertPlays(tapLatestEpisode(main), "http://media.invalid/salt-1-2.m3u8");
        // The row is read after the play, so its first child must already show the episode that
        // was just opened.
        RecyclerView watching = HomeScreenTest.row(main, R.id.rv_countinue_watching);
        assertEquals("Salt Roads S1 E2", ((android.widget.TextView) watching.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
    }
}
