/*
 * Ad-closed callback that, once the ad is dismissed, forwards one stored argument to one of five
 * screen or host objects. Each constructor fixes kind together with the matching target and
 * argument types. This pairing is what keeps the casts in onAdClosed valid. Kind 4 is set only by
 * the History constructor and is reached through the default branch.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import app.ui.listeners.StreamPlayer;
import queue.CastQueueFragment;

public final class AdClosedListener implements OnAdClosed {
    /**
     * Dispatch code from 0 to 4, chosen by the constructor; it decides both the cast applied to
     * target and the method that gets called.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onAdClosed() {
        // The local id declared in case 1 is still in scope in the later cases, because the whole
        // switch body is one block, so cases 2, 3 and default only assign it.
        switch (kind) {
            case 0:
                ((CastSourceActions.CastSourceActionsHost)target).openEpisode((LatestEpisodes)argument);
                break;
            case 1:
                // Only reads the static field; the value is not used.
                int id = MovieNotificationLaunchActivity.ID;
                ((MovieNotificationLaunchActivity)target).startPlayback((Media) argument);
                break;
            case 2:
                id = StreamPlayer.Host.INSTANCE_ID;
                ((StreamPlayer.Host)target).playStream((Media) argument);
                break;
            case 3:
                id = StreamingetailsActivity.REQUEST_CODE;
                ((StreamingetailsActivity)target).playMedia((Media) argument);
                break;
            // Only kind 4 reaches here, since no constructor sets any other value.
            default:
                id = CastQueueFragment.DetailsSourceActions.INSTANCE_ID;
                ((CastQueueFragment.DetailsSourceActions)target).saveHistory((History) argument);
        }

    }

    public AdClosedListener(MovieNotificationLaunchActivity activity, Media media) {
        kind = 1;
        target = activity;
        argument = media;
    }

    public AdClosedListener(StreamingetailsActivity activity, Media media) {
        kind = 3;
        target = activity;
        argument = media;
    }

    public AdClosedListener(StreamPlayer.Host host, Media media) {
        kind = 2;
        target = host;
        argument = media;
    }

    public AdClosedListener(CastQueueFragment.DetailsSourceActions actions, History history) {
        kind = 4;
        target = actions;
        argument = history;
    }

    public AdClosedListener(CastSourceActions.CastSourceActionsHost host, LatestEpisodes episodes) {
        kind = 0;
        target = host;
        argument = episodes;
    }
}
