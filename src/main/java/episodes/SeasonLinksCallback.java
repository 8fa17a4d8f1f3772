/*
 * Turns resolved links for a watch-history season into playback: the parent holder's activity
 * supplies the context, and info and history travel with the chosen link to playSeasonStream or to
 * the option listener.
 */
package episodes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;

import java.util.ArrayList;

import app.model.AnimeInfo;
import app.ui.listeners2.StreamOptionClickListener;
import cast.CastLauncher;
import history.CastQueueFragment.DetailsSourceActions;
import history.CastQueueFragment.DetailsSourceActions.DetailsSourceHolder;
import links.DownloadLink;

/**
 * Receives the links resolved for a watch-history row's season: the only link plays, or the user
 * picks a quality (StreamOptionClickListener).
 */
public class SeasonLinksCallback implements CastLauncher.QualityListCallback {
    public final DetailsSourceHolder owner;
    public final AnimeInfo info;
    public final History history;

    public SeasonLinksCallback(DetailsSourceHolder owner, AnimeInfo info, History history) {
        this.owner = owner;
        this.info = info;
        this.history = history;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        // When no dialog is wanted the first link is used, so links must hold at least one entry
        // or get(0) throws IndexOutOfBoundsException.
        if (!showDialog) {
            DetailsSourceActions.playSeasonStream(owner.parent, info, history, 0, links.get(0).url);
            return;
        }
        // labels[i] mirrors links.get(i).quality, so a picked index maps straight back to the same
        // link; for example, three links give labels at indices 0 to 2.
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            labels[i] = links.get(i).quality;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.parent.activity.context, R.style.MyAlertDialogTheme);
        builder.setTitle(owner.parent.activity.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, new StreamOptionClickListener(this, links, labels, info, history));
        builder.show();
    }

    @Override
    public void onError() {
        // Any failure shows a short toast with the fixed text "Error" and nothing else happens.
        Toast.makeText(owner.parent.activity.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
