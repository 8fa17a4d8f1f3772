package app.callbacks;

/**
 * The featured slider's play button on an anime (FeaturedClickListener): the loaded anime goes
 * through the movie's premium, web-ad and watch-ads gates (MediaAdObserver) and plays its first
 * episode through the page's PlaybackHandler.
 */
public class AnimePlayObserver extends MediaAdObserver {

    public AnimePlayObserver(MediaPlaybackController.PlaybackHandler owner) {
        super(owner, "anime");
    }
}
