package app.callbacks;

import android.content.Context;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import app.session.SettingsManager;
import cast.CastLauncher;
import util.AppConstants;

/** The source dialogs of a season's episodes: they play an episode's link, or resolve it first. */
public class SourceDialogs {
    public Context context;
    public final SettingsManager settings = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    /** The genre of the episode last opened (its last genre's name). */
    public String selectedGenre;

    public SourceDialogs(Context context) {
        this.context = context;
    }

    /** One episode's source dialogs. */
    public static class SourceDialogsHost {
        /** Read by the ad listeners as a marker only. */
        public static int INSTANCE_ID;
        public final SourceDialogs outer;

        public SourceDialogsHost(SourceDialogs outer) {
            this.outer = outer;
        }

        /** Plays a link of the episode in the app's player. */
        public static void startStream(SourceDialogsHost host, LatestEpisodes episode, String url) {
            CastSourceActions.play(host.outer.context, episode, url);
        }

        /** Resolves the chosen source's link of the episode; its links go to a SeasonSourceHandler. */
        public static void resolveStream(SourceDialogsHost host, LatestEpisodes episode, String link) {
            CastLauncher launcher = new CastLauncher(host.outer.context);
            String key = host.outer.settings.getSettings().getResolverKey();
            if (key != null && !key.isEmpty()) {
                CastLauncher.key = key;
            }
            CastLauncher.endpoint = AppConstants.endpoint;
            launcher.callback = new SeasonSourceHandler(host, episode);
            launcher.launch(link);
        }
    }
}
