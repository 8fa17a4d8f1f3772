package history;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Opens the serie details screen for the history row's loaded title (extra "movie"). */
public class SerieDetailsObserver implements Observer<Media> {
    public final CastQueueFragment.DetailsSourceActions holder;

    public SerieDetailsObserver(CastQueueFragment.DetailsSourceActions holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }

    /** Nothing opens when the request fails; a short message is shown. */
    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(holder.outer.context, "Unable to open details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
