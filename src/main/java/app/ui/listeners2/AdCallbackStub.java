/*
 * Receives ad lifecycle callbacks through n_2 and ignores them, because each override has an empty
 * body. Start, end, click, leave, reward, view, error and creative-id events therefore have no
 * effect.
 */
package app.ui.listeners2;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import jc.n_2;
import lc.a_2;

public class AdCallbackStub implements n_2 {
    /**
     * The activity argument is not stored, so this listener keeps no reference to the screen.
     */
    public AdCallbackStub(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdStart(String zoneId) {
    }

    @Override
    public void onAdEnd(String zoneId, boolean isWatched, boolean isRewarded) {
    }

    @Override
    public void onAdEnd(String zoneId) {
    }

    @Override
    public void onAdClick(String zoneId) {
    }

    @Override
    public void onAdLeftApplication(String zoneId) {
    }

    @Override
    public void onAdRewarded(String zoneId) {
    }

    @Override
    public void onAdViewed(String zoneId) {
    }

    @Override
    public void onError(String zoneId, a_2 exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
