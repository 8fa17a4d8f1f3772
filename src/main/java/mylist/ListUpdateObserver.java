/*
 * Takes one fetched Media and starts the movie details activity from the adapter's context,
 * reached through holder.outer. The Disposable from onSubscribe is not kept, and completion does
 * nothing.
 */
package mylist;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the details screen of the movie that a saved-list tap fetched (extra "movie"). */
public class ListUpdateObserver implements Observer<Media> {
    public final ListUpdateAdapter.ListUpdateHolder holder;

    public ListUpdateObserver(ListUpdateAdapter.ListUpdateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        Context context = holder.outer.context;
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        // The movie screen has to read the Media back under the "movie" key. The extra requires
        // Media to be Parcelable or Serializable.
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
