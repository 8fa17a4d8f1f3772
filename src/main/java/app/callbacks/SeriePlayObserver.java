package app.callbacks;

import com.zanime_newapp.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The featured slider's play button on a serie (FeaturedClickListener): plays the loaded serie,
 * its first episode, through the page's PlaybackHandler. A failed lookup plays nothing.
 */
public class SeriePlayObserver implements Observer<Media> {
    public final MediaPlaybackController.PlaybackHandler owner;

    public SeriePlayObserver(MediaPlaybackController.PlaybackHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Media media) {
        owner.playSerie(media);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
