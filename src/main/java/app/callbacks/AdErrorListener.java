/*
 * Shows an ad network's error message as a short toast, using a Context from whichever screen or
 * helper created the listener. Each constructor overload stores its argument in target and fixes
 * tag. adError then switches on tag to cast target back to that type. Activities serve as the
 * Context themselves, while the host and handler types supply the context of their outer object.
 */
package app.callbacks;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import app.details.DetailsMenuHelper;

public final class AdErrorListener implements OnAdError {
    /**
     * Selects the cast in adError. 0 is CastSourceActionsHost, 1 and 3 MovieDetailsActivity, 2
     * CastPlaybackActionsHost, 3 to 7 the activities and MediaClickHandler, 8
     * StreamingetailsActivity.
     */
    public final int tag;
    /**
     * Held as Object so one field covers every caller; its real type must match tag, or the cast
     * in adError throws ClassCastException.
     */
    public final Object target;
    @Override
    public final void adError(String error) {
        // In every branch, "" + error turns a null message into the text "null".
        switch (tag) {
            case 0:
                Toast.makeText(((CastSourceActions.CastSourceActionsHost) target).outer.context, "" + error, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText((MovieDetailsActivity) target, "" + error, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(((CastPlaybackActions.CastPlaybackActionsHost) target).outer.context, "" + error, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                Toast.makeText(movieDetailsActivity, "" + error, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) target;
                Toast.makeText(movieNotificationLaunchActivity, "" + error, Toast.LENGTH_SHORT).show();
                break;
            case 5:
                Toast.makeText(((DetailsMenuHelper.MediaClickHandler) target).outer.context, "" + error, Toast.LENGTH_SHORT).show();
                break;
            case 6:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                Toast.makeText(episodeDetailsActivity, "" + error, Toast.LENGTH_SHORT).show();
                break;
            case 7:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                Toast.makeText(serieDetailsActivity, "" + error, Toast.LENGTH_SHORT).show();
                break;
            // Tag 8 lands here, as does any tag without its own case; for example, new
            // AdErrorListener(streamingActivity) sets tag 8 and is cast back to
            // StreamingetailsActivity.
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                Toast.makeText(streamingetailsActivity, "" + error, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Java picks each overload below by the argument's static type at compile time, so that type
     * alone decides which tag, and therefore which branch, is used.
     */
    public AdErrorListener(MovieDetailsActivity target) {
        this.tag = 3;
        this.target = target;
    }

    public AdErrorListener(MovieNotificationLaunchActivity target) {
        this.tag = 4;
        this.target = target;
    }

    public AdErrorListener(EpisodeDetailsActivity target) {
        this.tag = 6;
        this.target = target;
    }

    public AdErrorListener(SerieDetailsActivity target) {
        this.tag = 7;
        this.target = target;
    }

    public AdErrorListener(StreamingetailsActivity target) {
        this.tag = 8;
        this.target = target;
    }

    /**
     * Host and handler types are not Contexts, so their branches toast through the outer object's
     * context.
     */
    public AdErrorListener(CastSourceActions.CastSourceActionsHost target) {
        this.tag = 0;
        this.target = target;
    }

    public AdErrorListener(CastPlaybackActions.CastPlaybackActionsHost target) {
        this.tag = 2;
        this.target = target;
    }

    public AdErrorListener(DetailsMenuHelper.MediaClickHandler target) {
        this.tag = 5;
        this.target = target;
    }
}
