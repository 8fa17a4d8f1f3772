package app.callbacks;

import android.view.View;

import app.model.AnimeInfo;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;
import media.MediaItem;
import util.AppUtils;

/** The Web Cast row of a history title's player sheet: the chosen source opens in Web Video Caster. */
public final class WebCastClickListener implements View.OnClickListener {
    public final DetailsSourceHolder owner;
    public final AnimeInfo animeInfo;
    public final int index;

    public WebCastClickListener(DetailsSourceHolder owner, AnimeInfo animeInfo, int index) {
        this.owner = owner;
        this.animeInfo = animeInfo;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        MediaItem episode = animeInfo.getEpisodes().get(0);
        AppUtils.openStreamForCasting(owner.parent.outer.context, episode.getSources().get(index).getLink(), episode, owner.parent.outer.settingsManager);
    }
}
