/*
 * Defers a visibility flag to VideoPlayerView.f or VastVideoPlayerView.d when run, chosen by the
 * type passed to the constructor. Both handlers receive the target and the flag as captured at
 * construction, not a value read at run time.
 */
package callbacks2;

import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class ViewVisibilityRunnable implements Runnable {
    // 0: VideoPlayerView, 1: VastVideoPlayerView held in target.
    public final int kind;
    public final Object target;

    public final boolean visible;


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoPlayerView.f((VideoPlayerView) this.target, this.visible);
                return;
            // Kind 1 runs here. Only the VastVideoPlayerView constructor sets it, so the cast
            // matches the stored target.
            default:
                VastVideoPlayerView.d((VastVideoPlayerView) this.target, this.visible);
                return;
        }
    }

    public ViewVisibilityRunnable(VideoPlayerView videoPlayerView, boolean visible) {
        this.kind = 0;
        this.target = videoPlayerView;
        this.visible = visible;
    }

    public ViewVisibilityRunnable(VastVideoPlayerView vastVideoPlayerView, boolean visible) {
        this.kind = 1;
        this.target = vastVideoPlayerView;
        this.visible = visible;
    }
}
