package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.d_2;

/**
 * Hands a flag on: kind 5 to a video player view's mute icon, kind 6 to the player presenter's listener
 * (callbacks2/VolumeChangeListener).
 */
public final class FlagConsumer implements Consumer {
    public final boolean flag;
    public final int kind;

    public FlagConsumer(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        if (kind == 5) {
            ((VideoPlayerView) target).changeMuteIcon(flag);
        } else {
            ((d_2.b_2) target).a(flag);
        }
    }
}
