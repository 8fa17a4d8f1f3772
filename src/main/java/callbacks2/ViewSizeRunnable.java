/*
 * Defers a width and height to one of two static handlers when run: VideoPlayerView.a or
 * VastElementView.a. The constructor's parameter type fixes kind, and kind in turn decides which
 * handler runs and how target is cast.
 */
package callbacks2;

import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class ViewSizeRunnable implements Runnable {
    // 0: VideoPlayerView, 1: VastElementView held in target.
    public final int kind;
    public final Object target;

    public final int width;
    public final int height;


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoPlayerView.a((VideoPlayerView) this.target, this.width, this.height);
                return;
            // Kind 1 runs here. Only the two constructors set kind, so the cast to VastElementView
            // matches what was stored.
            default:
                VastElementView.a((VastElementView) this.target, this.width, this.height);
                return;
        }
    }

    public ViewSizeRunnable(VideoPlayerView videoPlayerView, int width, int height) {
        this.kind = 0;
        this.target = videoPlayerView;
        this.width = width;
        this.height = height;
    }

    public ViewSizeRunnable(VastElementView vastElementView, int width, int height) {
        this.kind = 1;
        this.target = vastElementView;
        this.width = width;
        this.height = height;
    }
}
