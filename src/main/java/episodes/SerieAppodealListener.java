/*
 * Starts an episode in the player after an Appodeal interstitial closes: the constructor takes the
 * player from the row's list and keeps the episode, and onInterstitialClosed passes that episode
 * to playAfterAd.
 */
package episodes;

import com.appodeal.ads.InterstitialCallbacks;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/**
 * Plays the episode in the player once the Appodeal interstitial is closed. The other callbacks do nothing.
 */
public class SerieAppodealListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public SerieAppodealListener(SerieEpisodesAdapter.EpisodeViewHolder owner, Media media) {
        // Casts the list's playerListener, so a listener that is not an EasyPlexMainPlayer throws
        // ClassCastException here, at construction.
        this.player = (EasyPlexMainPlayer) owner.owner.playerListener;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    /**
     * A failed load or show leaves the episode unplayed, since only onInterstitialClosed calls
     * playAfterAd.
     */
    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        player.playAfterAd(media);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
