package app.ui.listeners;

import android.view.View;

import app.listeners.ClickDispatcher;
import app.model.ContentResult;

/** The in-player list of a serie episode's streams; a row goes to ClickDispatcher 28. */
public class EpisodePlayerHost extends PlayerListAdapter {

    @Override
    protected View.OnClickListener clickListener(ContentResult item) {
        return new ClickDispatcher(new Callbacks(this), item);
    }

    public static class Callbacks {
        public static final int TYPE_FREE = 0;
        public final EpisodePlayerHost outer;

        public Callbacks(EpisodePlayerHost outer) {
            this.outer = outer;
        }
    }
}
