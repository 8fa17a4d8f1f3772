/*
 * Receives a Resume from an Rx stream and shows or hides the resume section of the anime details
 * screen for the history entry it was built with. Progress is shown only when the resume has the
 * same media id and this device's id. In every other case the bar is reset to zero and the whole
 * section is hidden. Subscription, error and completion events are ignored.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import util.AppUtils;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HistoryObserver implements Observer<Object> {
    public final AnimeDetailsActivity activity;
    public final History history;

    public HistoryObserver(final AnimeDetailsActivity activity,final History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {
    }

    @SuppressLint({"TimberArgCount"})
    @Override
    public void onNext(@NotNull final Object responseBody) {
        // Any other emitted type throws ClassCastException at this cast.
        final Resume response = (Resume) responseBody;
        // Only show resume progress for this media on this device
        if (response.getMediaId() != null && response.getPosition() != null && response.getMediaId().equals(this.history.mediaId) && AppUtils.getDeviceId(activity).equals(response.getDeviceId())) {
            // Progress is a percentage of the duration. For example, position 600 of duration 2400
            // gives 25.0, which the int cast below turns into 25.
            final double getProgress = response.getPosition().intValue() * 100.0 / response.getDuration().intValue();
            this.activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            this.activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            this.activity.binding.resumeProgressBar.setProgress((int)getProgress);
            // ResumeProgress computes the remaining time from the response and its duration, and
            // AppUtils formats it for display.
            this.activity.binding.timeRemaining.setText(AppUtils.formatTime(ResumeProgress.remainingTime(response, response.getDuration().intValue()), true));
            this.activity.binding.timeRemaining.setVisibility(View.VISIBLE);
        }
        else {
            // Resetting the bar to 0 before hiding it leaves no stale percentage from an earlier
            // matching resume.
            this.activity.binding.resumeProgressBar.setProgress(0);
            this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
            this.activity.binding.timeRemaining.setVisibility(View.GONE);
            this.activity.binding.resumeLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onError(@NotNull final Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
