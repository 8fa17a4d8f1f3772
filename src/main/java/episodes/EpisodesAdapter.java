package episodes;

import android.view.View;

import com.zanime_newapp.data.local.entity.Media;
import app.ui.listeners.MultiClickListener;

import javax.inject.Provider;

import app.session.AuthManager;

/** The player's episode list of the current serie. */
public class EpisodesAdapter extends PlayerEpisodeList {
    public AuthManager authManager;
    public Provider<?> preloadProvider;

    /** A row's title plays behind the locked-title gate (MultiClickListener 2). */
    @Override
    protected View.OnClickListener clickListener(Media media) {
        return new MultiClickListener(new LockedTitleHandler(this), media);
    }

    /** Plays a title of the list in the player (MultiClickListener 2). */
    public static void playMedia(EpisodesAdapter outer, Media media) {
        outer.playAfterAd(media);
    }

    /** One locked episode row's dialog. */
    public static class LockedTitleHandler {
        /** Read by the dispatchers as a marker only. */
        public static final int INIT_FLAG = 0;
        public final EpisodesAdapter owner;
        public final EpisodesAdapter outer;

        public LockedTitleHandler(EpisodesAdapter owner) {
            this.owner = owner;
            this.outer = owner;
        }
    }
}
