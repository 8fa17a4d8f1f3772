package notifications;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;

import util.ErrorDialogs;

/**
 * Shows the notification movie screen's StartApp rewarded video as soon as it loads; the video
 * listener set before the load plays the movie. A failed load shows the error dialog.
 */
public class MovieStartAppLoadListener implements AdEventListener {
    public final MovieNotificationLaunchActivity owner;

    public MovieStartAppLoadListener(MovieNotificationLaunchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ErrorDialogs.show(owner);
    }
}
