package app.callbacks;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.android.gms.cast.framework.CastSession;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import app.session.SettingsManager;
import repository.MediaRepository;

/**
 * A latest-episodes row of the home screen (HOME): the screen it is shown in, the settings its
 * episode taps read, the ad web view's state and timer, and the history entry a played episode
 * leaves.
 */
public class CastPlaybackActions {
    public Context context;
    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public boolean webViewLoaded;
    public CountDownTimer timer;
    public History history;

    /** One episode of the row. */
    public static class CastPlaybackActionsHost {
        /** Read by AdOpenedHandler as a marker only. */
        public static int initMarker;
        /** The row, under the two names its listeners read it by. */
        public final CastPlaybackActions outer;
        public final CastPlaybackActions actions;

        public CastPlaybackActionsHost(CastPlaybackActions outer) {
            this.outer = outer;
            this.actions = outer;
        }

        /** Plays the episode's own link. */
        public void startEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, episode.getLink(), position);
        }

        /** Sends one link of the episode to the given Cast session. */
        public static void castStream(CastPlaybackActionsHost host, LatestEpisodes episode, CastSession session, String url) {
            CastSourceActions.cast(session, episode, null, url);
        }

        /** Plays one link of the episode (a quality chosen from its list). */
        public void playEpisode(LatestEpisodes episode, String url, int position) {
            CastSourceActions.play(outer.context, episode, url);
        }
    }
}
