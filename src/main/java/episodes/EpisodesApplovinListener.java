/*
 * Bridges an AppLovin MAX interstitial back into the player for one chosen episode: the player and
 * episode are captured when the listener is built, and only the hide event acts on them.
 */
package episodes;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/**
 * Plays the episode in the player once the AppLovin interstitial is hidden. The other callbacks do nothing.
 */
public class EpisodesApplovinListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    /**
     * The player is reached through the locked-title handler's adapter (owner.owner), so that
     * adapter's playerListener must be an EasyPlexMainPlayer or the cast throws ClassCastException
     * here.
     */
    public EpisodesApplovinListener(EpisodesAdapter.LockedTitleHandler owner, Media media) {
        this.player = (EasyPlexMainPlayer) owner.owner.playerListener;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        player.playAfterAd(media);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
