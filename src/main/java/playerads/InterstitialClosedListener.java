/*
 * Resumes the player with the held media when an Appnext interstitial closes. Every constructor
 * reduces its owner to a player and a media. The episode-list forms read the adapter's
 * playerListener and cast it to EasyPlexMainPlayer, so those lists must hold the player as their
 * listener, or construction throws ClassCastException.
 */
package playerads;

import com.appnext.core.callbacks.OnAdClosed;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import episodes.AnimeEpisodesAdapter;
import episodes.SeasonEpisodesAdapter;
import episodes.SerieEpisodesAdapter;

/**
 * Plays the media in the player once the Appnext interstitial shown from the player, or from one
 * of its episode lists, is closed.
 */
public class InterstitialClosedListener implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public InterstitialClosedListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    public InterstitialClosedListener(SerieEpisodesAdapter.EpisodeViewHolder owner, Media media) {
        // The row's adapter, owner.owner, is what holds the player listener.
        this((EasyPlexMainPlayer) owner.owner.playerListener, media);
    }

    public InterstitialClosedListener(AnimeEpisodesAdapter.EpisodeViewHolder owner, Media media) {
        this((EasyPlexMainPlayer) owner.owner.playerListener, media);
    }

    public InterstitialClosedListener(SeasonEpisodesAdapter owner, Media media) {
        this((EasyPlexMainPlayer) owner.playerListener, media);
    }

    @Override
    public void onAdClosed() {
        // Same resume path as the other ad listeners: playAfterAd with the stored media.
        player.playAfterAd(media);
    }
}
