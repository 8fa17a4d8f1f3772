package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import util.ErrorDialogs;

/**
 * Shows the owner's StartApp ad as soon as it loads. A failed load shows an error dialog instead.
 */
public class StartAppAdListener implements AdEventListener {
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public StartAppAdListener(EpisodeAdapter.EpisodeAdapterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ErrorDialogs.show(holder.outer.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        holder.outer.startAppAd.showAd();
    }
}
