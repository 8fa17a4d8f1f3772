/*
 * Applies one progress update to a VideoPlayerView. It draws the progress bar from the captured
 * position and duration, then passes the position and the view to onProgressChange on field d of
 * the d_2 instance.
 */
package callbacks2;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.d_2;

import java.util.Objects;

public final class ProgressUpdater implements Consumer {
    public final long position;
    public final long duration;
    public final d_2 conzomer;


    @Override
    public final void accept(Object obj) {
        d_2 videoPlayerPresenter = this.conzomer;
        long position = this.position;
        long duration = this.duration;
        VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
        Objects.requireNonNull(videoPlayerPresenter);
        // Both steps use the values captured when the change was seen, not values read again now.
        // The bar is drawn before the d_2 callback runs.
        videoPlayerView.updateProgressBar(position, duration);
        videoPlayerPresenter.d.onProgressChange(position, videoPlayerView);
    }

    public ProgressUpdater(d_2 videoPlayerPresenter, long position, long duration) {
        this.conzomer = videoPlayerPresenter;
        this.position = position;
        this.duration = duration;
    }
}
