/*
 * Ad-loaded callback shared through two preset instances, kind 0 and kind 1. adLoaded ignores both
 * the ad id and the creative type, and its switch only picks which static field is read.
 */
package app.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

public final class AdLoadedListener implements OnAdLoaded {
    /**
     * Shared kind-0 instance, whose callback reads the SourceDialogs host field.
     */
    public static final AdLoadedListener FIRST_INSTANCE = new AdLoadedListener(0);
    public static final AdLoadedListener SECOND_INSTANCE = new AdLoadedListener(1);
    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String adId, AppnextAdCreativeType creativeType) {
        // Only reads the static field; the value is not used.
        switch(kind) {
            case 0:
                int id = SourceDialogs.SourceDialogsHost.INSTANCE_ID;
                break;
            default:
                id = MovieDetailsActivity.ID;
        }
    }
}
