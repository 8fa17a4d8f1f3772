/*
 * Holds a history title with its info and source index until the resolver answers. It then passes
 * the first resolved URL and those values to the static DetailsSourceActions.playStream on the
 * owner's parent.
 */
package app.history;

import android.widget.Toast;

import com.zanime_newapp.data.local.entity.History;

import java.util.ArrayList;

import app.model.AnimeInfo;
import cast.CastLauncher;
import history.CastQueueFragment.DetailsSourceActions;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;
import links.DownloadLink;

/** Receives the resolved links of a history title's source: the first one plays in the app. */
public class HistoryResolveListener implements CastLauncher.QualityListCallback {
    public final DetailsSourceHolder owner;
    public final AnimeInfo animeInfo;
    public final History history;
    public final int index;

    public HistoryResolveListener(DetailsSourceHolder owner, AnimeInfo animeInfo, History history, int index) {
        this.owner = owner;
        this.animeInfo = animeInfo;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        // showDialog is ignored; an empty links list makes get(0) throw instead of playing.
        DetailsSourceActions.playStream(owner.parent, animeInfo, history, index, links.get(0).url);
    }

    @Override
    public void onError() {
        // The toast's context comes from the same owner chain that the play call uses.
        Toast.makeText(owner.parent.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
