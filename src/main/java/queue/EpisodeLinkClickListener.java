/*
 * Receives CastLauncher's resolved links for one episode source. With showDialog set, it lists the
 * links' qualities and passes a tap to StreamChoiceListener, together with this listener, the
 * media, the links and the position. Without it, the first link streams at once through the
 * presenter. A null list or a resolve error only shows a toast.
 */
package queue;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;

import java.util.ArrayList;

import app.ui.listeners2.StreamChoiceListener;
import cast.CastLauncher;
import links.DownloadLink;
import media.MediaItem;

/**
 * Receives the links resolved for the source at position of a serie episode row: several are
 * offered in a quality dialog, a single one plays at once.
 */
public class EpisodeLinkClickListener implements CastLauncher.QualityListCallback {
    public final QueueFragment.QueueMenuHandler presenter;
    public final MediaItem media;
    public final int position;

    public EpisodeLinkClickListener(QueueFragment.QueueMenuHandler presenter, MediaItem media, int position) {
        this.presenter = presenter;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        if (showDialog) {
            if (links != null) {
                // Labels are built in link order, so the index tapped in the dialog is the index
                // into links.
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    labels[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(presenter.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new StreamChoiceListener(this, media, links, position));
                builder.show();
            } else {
                Toast.makeText(presenter.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The first link is taken, so links must hold at least one entry. position selects the
            // matching source, for example position 2 passes media.getSources().get(2).
            presenter.startStreaming(media, position, links.get(0).url, media.getSources().get(position));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(presenter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
