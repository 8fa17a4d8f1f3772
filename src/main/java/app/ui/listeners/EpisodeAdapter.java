package app.ui.listeners;

import android.view.View;

import app.model.ContentResult;

/** The in-player list of an anime episode's streams; a row goes to MultiClickListener 0. */
public class EpisodeAdapter extends PlayerListAdapter {

    @Override
    protected View.OnClickListener clickListener(ContentResult item) {
        return new MultiClickListener(new LinkClickHandler(this), item);
    }

    public static class LinkClickHandler {
        public final EpisodeAdapter outer;

        public LinkClickHandler(EpisodeAdapter outer) {
            this.outer = outer;
        }
    }
}
