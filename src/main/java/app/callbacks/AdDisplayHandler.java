package app.callbacks;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import util.ErrorDialogs;

/**
 * Opens the chosen episode once the ad is displayed, not when it is hidden; if it cannot be
 * displayed, the error dialog says so.
 */
public class AdDisplayHandler implements AdDisplayListener {
    public final HistoryPresenter.HistoryPresenterCallbacks presenter;
    public final String type;
    public final LatestEpisodes episodes;
    public final int position;

    public AdDisplayHandler(HistoryPresenter.HistoryPresenterCallbacks presenter, String type, LatestEpisodes episodes, int position) {
        this.presenter = presenter;
        this.type = type;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Only the exact value "serie" takes the series path. Any other value opens the episode
        // without using position. A null type throws here.
        if (type.equals("serie"))
            presenter.openSerieEpisode(episodes, position);
        else
            presenter.openEpisode(episodes);
    }


    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        ErrorDialogs.show(presenter.outer.context);
    }
}
