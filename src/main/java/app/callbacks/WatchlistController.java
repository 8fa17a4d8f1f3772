package app.callbacks;

import com.zanime_newapp.data.local.entity.Media;

/**
 * A list row's watchlist entry (HOME-10): the row it was asked from and the title. The online
 * answer is confirmed by WatchlistAddObserver / WatchlistRemoveObserver, the local addition goes
 * through the row's library (ActionDispatcher 22).
 */
public class WatchlistController {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media item;

    public WatchlistController(MediaListAdapter.MediaViewHolder holder, Media item) {
        this.holder = holder;
        this.item = item;
    }
}
