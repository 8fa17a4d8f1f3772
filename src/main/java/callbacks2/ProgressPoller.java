/*
 * Runs on each tick of a RepeatableAction and reports playback progress only when the position has
 * changed since the previous tick. The last reported position is kept in field j of the d_2
 * instance, so both d_2.g and the bound view receive each distinct position once.
 */
package callbacks2;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.RepeatableAction;
import com.smaato.sdk.video.vast.player.d_2;

public final class ProgressPoller implements RepeatableAction.Listener {
    public final d_2 conzomer;


    @Override
    public final void doAction() {
        d_2 videoPlayerPresenter = this.conzomer;
        long currentPosition = videoPlayerPresenter.a.getCurrentPositionMillis();
        // Example: ticks reading 1200, 1200, 1450 report 1200 and 1450 only. The duration is read
        // only when a change is found.
        if (currentPosition != videoPlayerPresenter.j) {
            videoPlayerPresenter.j = currentPosition;
            long duration = videoPlayerPresenter.a.getDuration();
            Objects.onNotNull(videoPlayerPresenter.g, new PositionReporter(currentPosition, duration));
            // The view comes from a WeakReference, so the view update is skipped once the view has
            // been released.
            Objects.onNotNull(videoPlayerPresenter.i.get(), new ProgressUpdater(videoPlayerPresenter, currentPosition, duration));
        }
    }

    public ProgressPoller(d_2 videoPlayerPresenter) {
        this.conzomer = videoPlayerPresenter;
    }
}
