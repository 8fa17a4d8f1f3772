/*
 * RxJava observer that handles each emitted Media by either showing a Wi-Fi dialog or opening the
 * trailer preview screen. The choice depends on the "wifi_check" preference and the current
 * network state. After the trailer screen starts, the upcoming navigator is called with the same
 * context. Subscribe, error and completion events are ignored.
 */
package app.callbacks;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.trailer.TrailerPreviewActivity;

import navigation.UpcomingNavigator;
import util.ErrorDialogs;
import util.NetworkUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class TrailerClickObserver implements Observer<Object> {
    public final MediaPlaybackController.PlaybackHandler holder;

    public TrailerClickObserver(MediaPlaybackController.PlaybackHandler homeGridAdapterHolder) {
        this.holder = homeGridAdapterHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        Media movie = (Media) object;

        // The dialog appears only when "wifi_check" is stored as true (an unset key counts as
        // false) and isWifiConnected returns true. In every other case the trailer opens.
        if (holder.controller.preferences.getBoolean("wifi_check", false) && NetworkUtils.isWifiConnected(holder.controller.context)) {

            ErrorDialogs.showWifiRequired(holder.controller.context);

        } else {

            Intent intent = new Intent(holder.controller.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", movie);
            holder.controller.context.startActivity(intent);
            // This call runs right after startActivity on every click that takes this branch.
            UpcomingNavigator.openUpcoming(holder.controller.context);

        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
