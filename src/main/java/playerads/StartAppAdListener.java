package playerads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import util.ErrorDialogs;

/**
 * Plays the media in the player once the StartApp ad is hidden; if it cannot be shown, the error dialog says so. The other callbacks do nothing.
 */
public class StartAppAdListener implements AdDisplayListener {
    public final EasyPlexMainPlayer owner;
    public final Media media;

    public StartAppAdListener(EasyPlexMainPlayer owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {
        owner.playAfterAd(media);
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        ErrorDialogs.show(owner);
    }
}
