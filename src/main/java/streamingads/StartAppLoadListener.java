package streamingads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import util.ErrorDialogs;

/**
 * Shows the channel screen's StartApp rewarded video as soon as it loads; the video listener set
 * before the load plays the channel. A failed load shows the error dialog.
 */
public class StartAppLoadListener implements AdEventListener {
    public final StreamingetailsActivity owner;

    public StartAppLoadListener(StreamingetailsActivity owner) {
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
