package library;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The server's answer to removing a row from the saved episodes: the row leaves the list once the server has
 * taken it out; on an error the row stays.
 */
public class ListItemRemovedObserver implements Observer<Object> {
    public final EpisodesListAdapter.ViewHolder holder;
    /** The row asked to be removed: by the answer the holder may show another row. */
    private final Object item;

    public ListItemRemovedObserver(EpisodesListAdapter.ViewHolder holder) {
        this.holder = holder;
        int position = holder.getAdapterPosition();
        this.item = position == RecyclerView.NO_POSITION ? null : holder.outer.items.get(position);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(@NonNull Object answer) {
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
