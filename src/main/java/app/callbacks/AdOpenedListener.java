/*
 * Ad-opened callback built on the same two-instance pattern: adOpened takes no arguments, and kind
 * only selects which static field is read.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdOpened;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

public final class AdOpenedListener implements OnAdOpened {
    public static final AdOpenedListener FIRST_INSTANCE = new AdOpenedListener(0);
    public static final AdOpenedListener SECOND_INSTANCE = new AdOpenedListener(1);
    public final int kind;

    public AdOpenedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Only reads the static field; the value is not used.
        switch(kind) {
            case 0:
                int id = SourceDialogs.SourceDialogsHost.INSTANCE_ID;
                break;
            // Taken by SECOND_INSTANCE, whose kind is 1.
            default:
                id = MovieDetailsActivity.ID;
        }
    }
}
