package streamingads;

import com.zanime_newapp.ui.streaming.StreamingetailsActivity;
import jc.l_2;
import lc.a_2;

/**
 * Vungle load callback of the channel screen's rewarded ad: nothing to do on load or on a load error (the play callback goes on).
 */
public class StreamingVungleLoadListener implements l_2 {
    public final StreamingetailsActivity owner;

    public StreamingVungleLoadListener(StreamingetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, a_2 exception) {
    }
}
