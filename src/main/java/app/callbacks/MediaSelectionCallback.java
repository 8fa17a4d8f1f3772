package app.callbacks;

import com.zanime_newapp.data.local.entity.Media;

/**
 * A chosen media waiting to be opened: DispatchCallback 23 runs
 * owner.outer.mediaController.open(media).
 */
public class MediaSelectionCallback {

    /** Opens a media on its screen. */
    public interface MediaOpener {
        void open(Media media);
    }

    /** The screen that owns the opener. */
    public static class Screen {
        public MediaOpener mediaController;
    }

    /** The row the selection came from. */
    public static class Owner {
        public Screen outer;
    }

    public final Owner owner;

    public MediaSelectionCallback(Owner owner) {
        this.owner = owner;
    }
}
