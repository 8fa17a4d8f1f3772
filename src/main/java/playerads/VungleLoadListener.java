package playerads;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import jc.l_2;
import lc.a_2;

/**
 * Vungle load callback of the player's interstitial: nothing to do on load or on a load error (the play callback goes on).
 */
public class VungleLoadListener implements l_2 {
    public final EasyPlexMainPlayer owner;

    public VungleLoadListener(EasyPlexMainPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, a_2 exception) {
    }
}
