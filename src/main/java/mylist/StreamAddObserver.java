package mylist;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import com.zanime_newapp.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the details screen of the live stream that a saved-list tap fetched (extra "movie"). */
public class StreamAddObserver implements Observer<Media> {
    public final StreamListAdapter.StreamListHolder holder;

    public StreamAddObserver(StreamListAdapter.StreamListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        Context context = holder.outer.context;
        Intent intent = new Intent(context, StreamingetailsActivity.class);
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
