package queue;

import android.view.View;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import util.AppUtils;

/**
 * Shows the resume bar of the serie screen's resume panel from the server's resume point of the
 * history's episode, when it was saved on this device; otherwise the bar and the time are hidden.
 * Errors leave the panel as it is.
 */
public class HistoryCallback implements Observer<Resume> {
    public final SerieDetailsActivity activity;
    public final History history;

    public HistoryCallback(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Resume resume) {
        if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(history.episodeId)
                && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
            activity.binding.progressLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) (resume.getPosition() * 100.0 / resume.getDuration()));
            activity.binding.timeRemaining.setText(AppUtils.formatTime(resume.getDuration() - resume.getPosition(), true));
            activity.binding.timeRemaining.setVisibility(View.VISIBLE);
        } else {
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
