/*
 * Logs each Meta Audience Network media view event it handles at info level through Timber, one
 * fixed message per event, and changes no state. The anime native ad listener attaches it to the
 * ad's media view.
 */
package app.ui.listeners2;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import timber.log.Timber;

public class MediaViewLogger implements MediaViewListener {
    @Override // com.facebook.ads.MediaViewListener
    public void onComplete(MediaView mediaView) {
        Timber.i("MediaViewEvent: Completed");
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onEnterFullscreen(MediaView mediaView) {
        Timber.i("MediaViewEvent: EnterFullscreen");
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onExitFullscreen(MediaView mediaView) {
        Timber.i("MediaViewEvent: ExitFullscreen");
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onFullscreenBackground(MediaView mediaView) {
        Timber.i("MediaViewEvent: FullscreenBackground");
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onFullscreenForeground(MediaView mediaView) {
        Timber.i("MediaViewEvent: FullscreenForeground");
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onPause(MediaView mediaView) {
        Timber.i("MediaViewEvent: Paused");
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onPlay(MediaView mediaView) {
        Timber.i("MediaViewEvent: Play");
    }

    @Override // com.facebook.ads.MediaViewListener
    public void onVolumeChange(MediaView mediaView, float f) {
        // The volume float is boxed for the %s format argument, so a value of 0.5 logs as "Volume
        // 0.5".
        Timber.i("MediaViewEvent: Volume %s", Float.valueOf(f));
    }
}
