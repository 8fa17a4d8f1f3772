package app.details;

import android.app.Dialog;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

/**
 * A row of the player sheet of a title's link list (StreamOptionListener 16); the rows
 * are MediaOptionRow's.
 */
public final class MediaOptionListenerTwo extends MediaOptionRow {

    /** The play row. */
    public MediaOptionListenerTwo(MediaPlayHost owner, Media media, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, media, dialog, -1);
    }

    public MediaOptionListenerTwo(MediaPlayHost owner, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        super(owner.handler, links, index, media, dialog, kind);
    }
}
