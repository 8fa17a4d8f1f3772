package app.details;

import android.app.Dialog;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;

/**
 * A row of the player sheet of a title's link list (StreamOptionListener 17), whose VLC row is
 * VlcClickListener: its kinds 0 and 1 are MediaOptionRow's MX Player and Web Video Caster rows.
 */
public final class MediaOptionListenerThree extends MediaOptionRow {

    /** The play row. */
    public MediaOptionListenerThree(DetailsMenuHelper.MediaClickHandler.MediaDialogsCastHost owner, Media media, ArrayList links, int index, Dialog dialog) {
        this(owner, links, index, media, dialog, -1);
    }

    public MediaOptionListenerThree(DetailsMenuHelper.MediaClickHandler.MediaDialogsCastHost owner, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        super(owner.parent, links, index, media, dialog, kind < 0 ? kind : kind + 1);
    }
}
