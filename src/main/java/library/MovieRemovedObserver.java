package library;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The server's answer to removing a row from My List: the row leaves the list once the server has
 * taken it out; the local row is gone already, so My List drops it on its next read either way.
 */
public class MovieRemovedObserver implements Observer<Object> {
    public final MoviesListAdapter.ViewHolder holder;
    private final Object item;

    public MovieRemovedObserver(MoviesListAdapter.ViewHolder holder) {
        this.holder = holder;
        this.item = holder.item;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(@NonNull Object answer) {
        // The row may have left already, when the saved list was read again.
        int position = holder.outer.items.indexOf(item);
        if (position >= 0) {
            holder.outer.items.remove(position);
            holder.outer.notifyItemRemoved(position);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
