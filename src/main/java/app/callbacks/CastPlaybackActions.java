package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.model.episode.LatestEpisodes;
import com.zanime_newapp.ui.player.activities.EmbedActivity;

import app.session.SettingsManager;
import repository.MediaRepository;
import util.AppUtils;

/**
 * A latest-episodes row of the home screen: the screen it is shown in, the settings its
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
    /** The genre of the episode last chosen from the server list (its last genre's name). */
    public String genreName;

    /** One episode of the row. */
    public static class CastPlaybackActionsHost {
        /** Read by AdOpenedHandler as a marker only. */
        public static int initMarker;
        /** The row, under the two names its listeners read it by. */
        public final CastPlaybackActions outer;
        public final CastPlaybackActions actions;
        public final CastPlaybackActions this$0;

        public CastPlaybackActionsHost(CastPlaybackActions outer) {
            this.outer = outer;
            this.actions = outer;
            this.this$0 = outer;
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
    
        /** Opens an embedded link in the app's web player. */
        public static void startEmbed(CastPlaybackActionsHost host, String link) {
            Intent intent = new Intent(host.this$0.context, EmbedActivity.class);
            intent.putExtra("link", link);
            host.this$0.context.startActivity(intent);
        }

        /** A link that needs resolving opens in the external caster app, which reads hosted pages. */
        public static void startExternal(CastPlaybackActionsHost host, LatestEpisodes episode, String link) {
            AppUtils.openStreamForCasting(host.this$0.context, link, episode, host.this$0.settingsManager);
        }

        /** Sends the link to the TV of the given session, titled "Name S1 E2", with the chosen genre. */
        public static void castItem(CastPlaybackActionsHost host, LatestEpisodes episode, CastSession session, String link) {
            MediaInfo mediaInfo = app.media.callbacks.MediaItemBuilder.buildMediaInfo(link,
                    MediaTextJoiner.joinEpisodeInfo(episode, new StringBuilder(), " S", " E"), host.this$0.genreName, null);
            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.load(mediaInfo, true, 0L);
            }
        }

        /** Plays the link in the app's player. */
        public static void playLocal(CastPlaybackActionsHost host, LatestEpisodes episode, int position, String link) {
            host.playEpisode(episode, link, position);
        }

        /** The server list's row for one episode of the host. */
        public static class CastPlaybackActionsHostItem {
            public final CastPlaybackActionsHost this$1;

            public CastPlaybackActionsHostItem(CastPlaybackActionsHost host) {
                this.this$1 = host;
            }
        }
    }
}
