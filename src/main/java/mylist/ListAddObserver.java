/*
 * Takes one fetched Media and starts the anime details activity with it, using the adapter's
 * context reached through holder.outer. The Disposable from onSubscribe is not kept, and
 * completion does nothing.
 */
package mylist;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the details screen of the anime that a saved-list tap fetched (extra "movie"). */
public class ListAddObserver implements Observer<Media> {
    public final ListAddAdapter.ListAddHolder holder;

    public ListAddObserver(ListAddAdapter.ListAddHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        Context context = holder.outer.context;
        Intent intent = new Intent(context, AnimeDetailsActivity.class);
        // Media can go into an Intent only because it is Parcelable or Serializable. The receiving
        // screen has to read the same "movie" key.
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Nothing opens when the request fails. */
    @Override
    public void onError(@NonNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
