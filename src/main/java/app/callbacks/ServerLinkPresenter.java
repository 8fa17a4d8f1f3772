/*
 * Updates a movie details screen's favorite state from an AccessCodeResponse. Status 1 sets the
 * activity's favorite flag and shows the in-favorite icon; any other status clears the flag and
 * shows the add icon. Errors leave both as they were.
 */
package app.callbacks;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.model.AccessCodeResponse;

public class ServerLinkPresenter implements Observer<Object> {
    public final MovieDetailsActivity holder;

    public ServerLinkPresenter(MovieDetailsActivity holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        AccessCodeResponse response = (AccessCodeResponse) o;
        // The flag and the icon are set together in each branch, so after a response the icon
        // matches favorite.
        if (response.getStatus() == 1) {
            (holder).favorite = true;
            (holder).binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            (holder).favorite = false;
            (holder).binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
