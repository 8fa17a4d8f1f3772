package app.details;

import android.app.Dialog;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

/**
 * A row of the player sheet of a title's link list (StreamOptionListener 15); the rows
 * are MediaOptionRow's.
 */
public final class MediaOptionListenerOne extends MediaOptionRow {

    /** The play row. */
    public MediaOptionListenerOne(DetailsMenuHelper.MediaClickHandler.MediaDialogsStreamHost owner, Media media, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, media, dialog, -1);
    }

    public MediaOptionListenerOne(DetailsMenuHelper.MediaClickHandler.MediaDialogsStreamHost owner, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        super(owner.parent, links, index, media, dialog, kind);
    }
}
