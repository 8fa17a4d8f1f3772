/*
 * Performs one of three actions on the captured d_2 instance when accept() is called, chosen by
 * kind. Kind 0 binds a VideoPlayerView, kind 1 tears down a VisibilityTracker, and any other kind
 * creates a tracker for a view. The tracker that the last branch stores in field f is the same
 * field that kind 1 clears, so those two branches act on shared state.
 */
package callbacks2;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.d_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import visibility.PlayerVisibilityListener;

public final class PlayerViewBinder implements Consumer {
    // Selects which action accept() performs.
    public final int kind;
    public final d_2 conzomer;


    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                final d_2 videoPlayerPresenter2 = this.conzomer;
                VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
                Objects.requireNonNull(videoPlayerPresenter2);
                // Only a WeakReference to the view is kept, so readers of i must cope with get()
                // returning null once the view is released.
                videoPlayerPresenter2.i = new WeakReference<>(videoPlayerView);
                videoPlayerView.setVideoPlayerPresenter(videoPlayerPresenter2);
                // The mute icon is set from the current volume at bind time. Exactly 0.0f shows
                // muted, while any other value, even 0.01f, shows unmuted.
                videoPlayerView.changeMuteIcon(videoPlayerPresenter2.a.getCurrentVolume() == 0.0f);
                return;
            case 1:
                d_2 videoPlayerPresenter = this.conzomer;
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                Objects.requireNonNull(videoPlayerPresenter);
                // The tracker is destroyed before the reference in f is cleared.
                visibilityTracker.destroy();
                videoPlayerPresenter.f.set(null);
                return;
            default:
                d_2 presenter = this.conzomer;
                // Any kind other than 0 or 1 runs here. The new tracker gets a
                // PlayerVisibilityListener built on the same d_2 instance and is stored in f.
                presenter.f.set(presenter.c.createTracker((VideoPlayerView) obj, new PlayerVisibilityListener(presenter)));
                return;
        }
    }

    public PlayerViewBinder(d_2 presenter, int kind) {
        this.kind = kind;
        this.conzomer = presenter;
    }
}
