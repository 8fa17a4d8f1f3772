package app.details;

import android.app.Dialog;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

/**
 * A row of the player sheet of a title's link list (StreamOptionListener 14); the rows
 * are MediaOptionRow's.
 */
public final class MediaOptionListenerFour extends MediaOptionRow {

    /** The play row. */
    public MediaOptionListenerFour(MediaActionHost owner, Media media, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, media, dialog, -1);
    }

    public MediaOptionListenerFour(MediaActionHost owner, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        super(owner.handler, links, index, media, dialog, kind);
    }
}
