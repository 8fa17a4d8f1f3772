package library;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The server's answer to removing a row from the history: the row leaves the list once the server has
 * taken it out; on an error the row stays.
 */
public class HistoryRemovedObserver implements Observer<Object> {
    public final HistoryListAdapter.ViewHolder holder;
    private final Object history;

    public HistoryRemovedObserver(HistoryListAdapter.ViewHolder holder) {
        this.holder = holder;
        this.history = holder.history;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.outer.compositeDisposable.add(d);
    }

    @Override
    public void onNext(@NonNull Object answer) {
        // The tab may have read the history again already, without the row.
        int position = holder.outer.rows.indexOf(history);
        if (position >= 0) {
            holder.outer.rows.remove(position);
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
