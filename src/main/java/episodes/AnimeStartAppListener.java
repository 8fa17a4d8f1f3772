package episodes;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import util.ErrorDialogs;

/**
 * Plays the episode in the player once the StartApp ad is hidden; if it cannot be shown, the error dialog says so. The other callbacks do nothing.
 */
public class AnimeStartAppListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public AnimeStartAppListener(AnimeEpisodesAdapter owner, Media media) {
        this.player = (EasyPlexMainPlayer) owner.playerListener;
        this.media = media;
    }

    @Override
    public void adHidden(Ad ad) {
        player.playAfterAd(media);
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        ErrorDialogs.show(player);
    }
}
