/*
 * Captures a position and a duration, and on accept() passes both, in that order, to method b of
 * the d_2.b_2 object it receives.
 */
package callbacks2;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.d_2;

public final class PositionReporter implements Consumer {
    public final long position;
    public final long duration;


    @Override
    public final void accept(Object obj) {
        long position = this.position;
        long duration = this.duration;
        ((d_2.b_2) obj).b(position, duration);
    }

    public PositionReporter(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }
}
