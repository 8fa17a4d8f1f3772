/*
 * Turns each volume change into a muted flag and hands it to the bound view and to field g of the
 * d_2 instance, skipping either one if it is null.
 */
package callbacks2;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.d_2;

import consumers.FlagConsumer;

public final class VolumeChangeListener implements VideoPlayer.OnVolumeChangeListener {
    public final d_2 conzomer;


    @Override
    public final void onVolumeChanged(float volume) {
        d_2 videoPlayerPresenter = this.conzomer;
        // Only exactly 0.0f counts as muted, so 0.1f gives false. The view is read through its
        // WeakReference, so a released view is skipped.
        boolean muted = volume == 0.0f;
        Objects.onNotNull(videoPlayerPresenter.i.get(), new FlagConsumer(muted, 5));
        Objects.onNotNull(videoPlayerPresenter.g, new FlagConsumer(muted, 6));
    }

    public VolumeChangeListener(d_2 videoPlayerPresenter) {
        this.conzomer = videoPlayerPresenter;
    }
}
