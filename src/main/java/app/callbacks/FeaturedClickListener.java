/*
 * Starts a fetch for a featured item on click, picking the repository call and the observer for
 * the result from kind, with work on the io scheduler and results on the main thread. onClick
 * itself only builds and subscribes the request; the observer receives what comes back.
 */
package app.callbacks;

import android.view.View;

import com.zanime_newapp.data.model.featureds.Featured;

import app.callbacks.MediaPlaybackController.PlaybackHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FeaturedClickListener implements View.OnClickListener {
    /**
     * Not checked; negative values and values above 6 fall to the default branch.
     */
    public final int kind;

    /**
     * Handler giving access to the controller and outer objects whose repositories and settings
     * the branches use.
     */
    public final MediaPlaybackController.PlaybackHandler holder;
    public final Featured featured;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 to 2 fetch an anime through animeRepository and kinds 3 and 4 fetch a serie.
            // Kind 5 asks for streams with the API key, and kind 6 and higher ask for details with
            // the same API key.
            case 0:
                // Kinds 0 and 2 load the same anime through controller and differ only in
                // observer, while kind 1 goes through outer and uses AnimePlayObserver.
                PlaybackHandler ctrl = holder;
                Featured item = featured;
                ctrl.controller.animeRepository.getAnime(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimeDetailsObserver2(ctrl));
                return;
            case 1:
                ctrl = holder;
                item = featured;
                ctrl.outer.animeRepository.getAnime(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new AnimePlayObserver(ctrl));
                return;
            case 2:
                ctrl = holder;
                item = featured;
                ctrl.controller.animeRepository.getAnime(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerClickObserver(ctrl));
                return;
            case 3:
                ctrl = holder;
                item = featured;
                // Kind 3 reads the serie through outer.mediaRepository for SeriePlayObserver,
                // while kind 4 uses controller.mediaRepository for the trailer.
                ctrl.outer.mediaRepository.getSerie(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new SeriePlayObserver(ctrl));
                return;
            case 4:
                ctrl = holder;
                item = featured;
                ctrl.controller.mediaRepository.getSerie(String.valueOf(item.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new TrailerClickObserver(ctrl));
                return;
            case 5:
                ctrl = holder;
                item = featured;
                // Kind 5 reads the key through getApiKey(), while the later branches read the
                // apiKey field directly.
                ctrl.controller.mediaRepository.apiService.getStreamDetail(String.valueOf(item.getId()), ctrl.controller.settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaPlaybackObserver(ctrl));
                return;
            case 6:
                ctrl = holder;
                item = featured;
                // Kind 6 opens the details screen. The default branch makes the same request and
                // plays the movie behind its gates.
                ctrl.controller.mediaRepository.apiService.getMediaDetail(String.valueOf(item.getId()), ctrl.controller.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaDetailsObserver(ctrl));
                return;
            default:
                ctrl = holder;
                item = featured;
                ctrl.controller.mediaRepository.apiService.getMediaDetail(String.valueOf(item.getId()), ctrl.controller.settingsManager.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaAdObserver(ctrl));
                return;
        }
    }

    public FeaturedClickListener(
            final MediaPlaybackController.PlaybackHandler handler, final Featured featured, int kind) {
        // The switch has only a default branch, so every kind stores the same handler and item.
        this.kind = kind;
        switch (kind) {
            default:
                holder = handler;
                this.featured = featured;
                return;
        }
    }
}
