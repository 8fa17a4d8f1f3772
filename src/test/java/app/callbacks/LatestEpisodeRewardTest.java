package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppUtils;

/** HOME-9 with "watch an ad to play": a latest episode plays in the app's player once the rewarded ad ends. */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeRewardTest {

    @Test
    public void aWatchedUnityAdPlaysTheLatestEpisode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).settingsManager.getSettings().unityRewardPlacementId = "rewarded";
        CastSourceActions adapter = new CastSourceActions();
        adapter.context = activity;
        CastSourceActions.CastSourceActionsHost host = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        LatestEpisodes episode = new LatestEpisodes();
        episode.name = "Show";
        episode.link = "http://localhost/e1.mp4";

        host.showUnityAds(episode);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the player was opened", started);
        assertEquals(AppUtils.IN_APP_PLAYER, started.getComponent().getClassName());
        assertNotNull(started.getSerializableExtra("easyplex_media_key"));
    }
}
