/*
 * Forwards a view click to one of two static VideoPlayerView handlers, passing along the bound
 * player view and the clicked view, with the kind given at construction choosing the handler.
 */
package callbacks2;

import android.view.View;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class PlayerClickListener implements View.OnClickListener {
    public final VideoPlayerView playerView;
    // Selects which click handler onClick() forwards to.
    public final int kind;


    @Override
    public final void onClick(View view) {
        // Kind 0 goes to g. Every other value, not just 1, goes to i.
        switch (this.kind) {
            case 0:
                VideoPlayerView.g(this.playerView, view);
                return;
            default:
                VideoPlayerView.i(this.playerView, view);
                return;
        }
    }

    public PlayerClickListener(VideoPlayerView videoPlayerView, int kind) {
        this.kind = kind;
        this.playerView = videoPlayerView;
    }
}
