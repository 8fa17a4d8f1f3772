package episodes;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import jc.l_2;
import lc.a_2;

/**
 * Vungle load callback of an in-player episode list's ad: nothing to do on load or on a load error (the play callback goes on).
 */
public class SerieVungleLoadListener implements l_2 {
    public final EasyPlexMainPlayer player;

    public SerieVungleLoadListener(SerieEpisodesAdapter.EpisodeViewHolder owner) {
        this.player = (EasyPlexMainPlayer) owner.owner.playerListener;
    }

    @Override
    public void onAdLoad(String placementId) {
    }

    @Override
    public void onError(String placementId, a_2 exception) {
    }
}
