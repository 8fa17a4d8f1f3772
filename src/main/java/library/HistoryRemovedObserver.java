package library;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The server's answer to removing a row from the history: the row leaves the list once the server has
 * taken it out; on an error the row stays.
 */
public class HistoryRemovedObserver implements Observer<Object> {
    public final HistoryListAdapter.ViewHolder holder;

    public HistoryRemovedObserver(HistoryListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(@NonNull Object answer) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < holder.outer.items.size()) {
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
