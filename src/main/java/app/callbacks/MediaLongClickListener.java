/*
 * Shows a short toast with an item's name or title when a row is long-pressed, for rows of either
 * MediaAdapter or FavoriteAdapter. mode decides both the text and which holder type owner is cast
 * to. Mode 0 expects a MediaViewHolder, and any mode besides 0 and 1 expects a FavoriteViewHolder.
 * Mode 1 accepts either holder type by checking owner's type first.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.zanime_newapp.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final int mode;
    /**
     * Stored as Object so one field serves both holder types; its type has to fit mode, or the
     * cast throws.
     */
    public final Object owner;
    public final Media media;
    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                String text;
                // The "" + prefix makes a null name appear as the text "null".
                text = "" + this.media.getName();
                Context context = ((MediaAdapter.MediaViewHolder) this.owner).outer.context;
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so the view can still run its
                // click listener when the touch is released.
                return false;
            case 1:
                text = "" + this.media.getTitle();
                context = this.owner instanceof FavoriteAdapter.FavoriteViewHolder ? ((FavoriteAdapter.FavoriteViewHolder) this.owner).outer.context : ((MediaAdapter.MediaViewHolder) this.owner).outer.context;
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return false;
            default:
                text = "" + this.media.getName();
                context = ((FavoriteAdapter.FavoriteViewHolder) this.owner).outer.context;
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                return false;
        }
    }

    public MediaLongClickListener(MediaAdapter.MediaViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.media = media;
    }

    /** Mode 2 (the name) or 1 (the title) of a My List row. */
    public MediaLongClickListener(FavoriteAdapter.FavoriteViewHolder holder, Media media, int mode) {
        this.mode = mode;
        this.owner = holder;
        this.media = media;
    }

    public MediaLongClickListener(FavoriteAdapter.FavoriteViewHolder holder, Media media) {
        this.mode = 2;
        this.owner = holder;
        this.media = media;
    }
}
