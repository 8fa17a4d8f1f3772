package latest;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import app.callbacks.CastSourceActions;
import util.ErrorDialogs;

/**
 * Plays the latest episode once the StartApp ad before it is hidden; if it cannot be shown, the
 * error dialog says so. The other callbacks do nothing.
 */
public class LatestStartAppListener implements AdDisplayListener {
    public final CastSourceActions.CastSourceActionsHost owner;
    public final LatestEpisodes episode;

    public LatestStartAppListener(CastSourceActions.CastSourceActionsHost owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void adHidden(Ad ad) {
        owner.playEpisode(episode);
    }

    @Override
    public void adDisplayed(Ad ad) {
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        ErrorDialogs.show(owner.outer.context);
    }
}
