package app.ui.listeners;

import android.view.View;

import app.model.ContentResult;

/** The in-player list of a movie's streams; a row goes to MultiClickListener 3. */
public class MoviePlayerHost extends PlayerListAdapter {

    @Override
    protected View.OnClickListener clickListener(ContentResult item) {
        return new MultiClickListener(new StreamClickHandler(this), item);
    }

    public static class StreamClickHandler {
        public static final int INIT_FLAG = 0;
        public final MoviePlayerHost outer;

        public StreamClickHandler(MoviePlayerHost outer) {
            this.outer = outer;
        }
    }
}
