/*
 * Keeps a row's resume progress bar and remaining-time label in step with the latest Resume
 * record. Each time a record arrives, the bar and the time label are shown, along with their two
 * wrapper layouts, only when the record's media id matches the bound MediaItem and its device id
 * matches this device. A null record or a non-matching one resets the bar to 0 and hides all four
 * views. One constructor binds an episode row holder and the other a queue row handler. The two
 * onChanged branches are identical except for the handler that supplies the Context used to look
 * up the device id.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zanime_newapp.data.model.media.Resume;

import util.AppUtils;
import media.MediaItem;
import queue.QueueFragment;

import java.util.Objects;

/**
 * Observes resume data and updates a progress bar and the remaining-time label
 * to show how much of the item has been watched.
 */
public final class ResumeProgressObserver implements Observer {
    public final TextView timeLabel;
    public final MediaItem media;
    public final ProgressBar progressBar;
    public final LinearLayout timeLayout;
    public final LinearLayout progressLayout;
    /**
     * 0 for the episode-holder constructor, 1 for the queue-handler one; it decides how owner is
     * cast.
     */
    public final int kind;
    /**
     * Either an EpisodeAdapter.EpisodeAdapterHolder or a QueueFragment.QueueMenuHandler, matching
     * kind.
     */
    public final Object owner;

    @Override
    public final void onChanged(Object resume) {
        switch (kind){
            case 0:
                EpisodeAdapter.EpisodeAdapterHolder handler = (EpisodeAdapter.EpisodeAdapterHolder) this.owner;
                Resume resume1 = (Resume) resume;
                Objects.requireNonNull(handler);
                // No resume record yet: reset the bar to 0 and hide the bar, label and both
                // layouts.
                if (resume1 == null) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    timeLabel.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                } else if (resume1.getMediaId() != null &&
                        resume1.getPosition() != null &&
                        resume1.getMediaId().equals(String.valueOf(media.getId())) &&
                        AppUtils.getDeviceId(handler.outer.context).equals(resume1.getDeviceId())) {
                    // Reached only when mediaId and position are non-null (checked before equals),
                    // the id equals the media id as a string, and the device ids match. Example:
                    // position 300 and duration 1200 give 300*100.0/1200 = 25.0, so the bar shows
                    // 25 and the label gets formatTime(900, true). The int cast truncates, so 99.9
                    // shows as 99. A zero duration yields Infinity or NaN, which the cast turns
                    // into Integer.MAX_VALUE or 0.
                    double percentage = resume1.getPosition() * 100.0 / resume1.getDuration();
                    progressBar.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) percentage);
                    timeLabel.setText(AppUtils.formatTime(resume1.getDuration() - resume1.getPosition(), true));
                    timeLabel.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    // Record for another media item or device, or one lacking an id or position:
                    // hidden exactly as for null.
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    timeLabel.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                }
                return;
            // kind 1 applies the same rule, reading the device id through the queue handler's
            // outer context.
            default:
                QueueFragment.QueueMenuHandler handler2 = (QueueFragment.QueueMenuHandler) this.owner;
                Resume resume2 = (Resume) resume;
                Objects.requireNonNull(handler2);
                if (resume2 == null) {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    timeLabel.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                } else if (resume2.getMediaId() != null &&
                        resume2.getPosition() != null &&
                        resume2.getMediaId().equals(String.valueOf(media.getId())) &&
                        AppUtils.getDeviceId(handler2.outer.context).equals(resume2.getDeviceId())) {
                    // Same percentage and remaining-time computation as the kind 0 branch.
                    double percentage = resume2.getPosition() * 100.0 / resume2.getDuration();
                    progressBar.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) percentage);
                    timeLabel.setText(AppUtils.formatTime(resume2.getDuration() - resume2.getPosition(), true));
                    timeLabel.setVisibility(View.VISIBLE);
                    timeLayout.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    timeLabel.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                }
        }
    }

    /**
     * Binds an episode row holder; kind 0.
     */
    public ResumeProgressObserver(final EpisodeAdapter.EpisodeAdapterHolder handler, final MediaItem media, final ProgressBar resumeProgressBar, final LinearLayout progressLayout1, final TextView timeText, final LinearLayout timeLayout1) {
        kind = 0;
        owner = handler;
        this.media = media;
        progressBar = resumeProgressBar;
        this.progressLayout = progressLayout1;
        timeLabel = timeText;
        timeLayout = timeLayout1;
    }

    /**
     * Binds a queue row handler; kind 1.
     */
    public ResumeProgressObserver(final QueueFragment.QueueMenuHandler handler, final MediaItem media, final ProgressBar resumeProgressBar, final LinearLayout progressLayout1, final TextView timeText, final LinearLayout timeLayout1) {
        kind = 1;
        owner = handler;
        this.media = media;
        progressBar = resumeProgressBar;
        this.progressLayout = progressLayout1;
        timeLabel = timeText;
        timeLayout = timeLayout1;
    }
}
