/*
 * Hands a captured Surface, together with the d_2 instance it receives, to one of two static
 * VideoPlayerView methods, chosen by kind.
 */
package callbacks2;

import android.view.Surface;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.d_2;

public final class SurfaceConsumer implements Consumer {
    // Selects which surface handler accept() forwards to.
    public final int kind;
    public final Surface surface;


    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VideoPlayerView.l(this.surface, (d_2) obj);
                return;
            // Kind 0 goes to l. Any other value goes to e, so only kind 0 reaches l.
            default:
                VideoPlayerView.e(this.surface, (d_2) obj);
                return;
        }
    }

    public SurfaceConsumer(Surface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }
}
