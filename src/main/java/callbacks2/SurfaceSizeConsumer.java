/*
 * Carries a target object plus a width and height into a Consumer callback. The constructor used
 * decides both the target's type and the kind. Kinds 0 and 1 pass the size and the received d_2
 * instance to the static VideoPlayerView methods h and k. Kind 2 reads the current Surface from a
 * SurfaceHolder and reports it with the size to a VastSurfaceHolder.OnSurfaceChangedListener.
 */
package callbacks2;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.d_2;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceSizeConsumer implements Consumer {
    // 0: Surface, 1: VideoPlayerView, 2: SurfaceHolder held in target.
    public final int kind;
    /**
     * Typed as Object so one class can carry three target types. Each branch of accept() casts it
     * back, which holds because each constructor pairs exactly one kind with its own parameter
     * type.
     */
    public final Object target;

    public final int width;
    public final int height;


    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VideoPlayerView.h((Surface) this.target, this.width, this.height, (d_2) obj);
                return;
            case 1:
                VideoPlayerView.k((VideoPlayerView) this.target, this.width, this.height, (d_2) obj);
                return;
            default:
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                int surfaceWidth = this.width;
                int surfaceHeight = this.height;
                VastSurfaceHolder.OnSurfaceChangedListener onSurfaceChangedListener = (VastSurfaceHolder.OnSurfaceChangedListener) obj;
                // The surface is read when accept() runs, not at construction, so it reflects the
                // holder's state at callback time.
                Surface surface = surfaceHolder.getSurface();
                // If the holder has no surface, getSurface() gives null and the listener is not
                // called, so no size is reported for that change.
                if (surface != null) {
                    onSurfaceChangedListener.onSurfaceChanged(surface, surfaceWidth, surfaceHeight);
                    return;
                }
                return;
        }
    }

    public SurfaceSizeConsumer(Surface surface, int width, int height) {
        this.kind = 0;
        this.target = surface;
        this.width = width;
        this.height = height;
    }

    public SurfaceSizeConsumer(SurfaceHolder surfaceHolder, int width, int height) {
        this.kind = 2;
        this.target = surfaceHolder;
        this.width = width;
        this.height = height;
    }

    public SurfaceSizeConsumer(VideoPlayerView videoPlayerView, int width, int height) {
        this.kind = 1;
        this.target = videoPlayerView;
        this.width = width;
        this.height = height;
    }
}
