/*
 * Receives an ExternalIdsResponse and stores its external id on the actions object reached through
 * the holder. Errors and completion do nothing, so a failed request leaves externalId as it was.
 */
package app.callbacks;

import app.model.ExternalIdsResponse;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PlaybackUrlObserver implements Observer<Object> {
    public final MediaSourceAdapter.MediaSourceActions holder;
    public PlaybackUrlObserver(MediaSourceAdapter.MediaSourceActions mediaSourceActions) {
        this.holder = mediaSourceActions;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        ExternalIdsResponse serieREsponse = (ExternalIdsResponse) o;
        // Any other result type fails at the cast above, before anything is assigned.
        holder.actions.externalId = serieREsponse.getExternalId();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
