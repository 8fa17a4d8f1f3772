/*
 * Ad-click callback whose behavior is fixed by an integer type code given at construction, with
 * FIRST (type 0) and SECOND (type 1) as shared instances. adClicked only reads a static field of
 * the screen class chosen by the type and returns.
 */
package app.callbacks;

import com.appnext.core.callbacks.OnAdClicked;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

// One shared callback class; the type selects which screen's handler runs.
public final class AdClickedHandler implements OnAdClicked {
    public static final AdClickedHandler FIRST = new AdClickedHandler(0);
    public static final AdClickedHandler SECOND = new AdClickedHandler(1);
    public final int type;

    public AdClickedHandler(int type) {
        this.type = type;
    }

    @Override
    public final void adClicked() {
        // Type 0 reads the history presenter's marker; any other value, 1 or an unexpected code,
        // falls to the movie-details branch.
        switch (type) {
            case 0:
                {
                    int value = HistoryPresenter.HistoryPresenterCallbacks.initMarker;
                    return;
                }
            default:
                {
                    int value = MovieDetailsActivity.initMarker;
                    return;
                }
        }
    }
}
