package app.callbacks;

/**
 * The featured slider's play button on a serie (FeaturedClickListener): the loaded serie goes
 * through the movie's premium, web-ad and watch-ads gates (MediaAdObserver) and plays its first
 * episode through the page's PlaybackHandler.
 */
public class SeriePlayObserver extends MediaAdObserver {

    public SeriePlayObserver(MediaPlaybackController.PlaybackHandler owner) {
        super(owner, "serie");
    }
}
