/*
 * Handles the links resolved for one episode source. It either asks the user to pick a quality or
 * takes the first link directly and hands it to the EpisodeAdapter owner. The source list and
 * position travel along so that a link can be paired with the MediaSource at
 * qualities.get(position).
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;

import java.util.ArrayList;
import java.util.List;

import cast.CastLauncher;
import links.DownloadLink;
import media.MediaItem;
import media.MediaSource;

public class QualitySelectionCallback implements CastLauncher.QualityListCallback {

    public final EpisodeAdapter owner;
    public final MediaItem repository;
    public final List qualities;
    public final int position;

    public QualitySelectionCallback(EpisodeAdapter owner, MediaItem repository, List qualities, int position) {
        this.owner = owner;
        this.repository = repository;
        this.qualities = qualities;
        this.position = position;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> items, boolean shouldShow) {
        // When shouldShow is true, a non-null list gets one dialog row per link, labelled by its
        // quality. A null list only shows a "NULL" toast.
        if (shouldShow) {
            if (items != null) {
                CharSequence[] labels = new CharSequence[items.size()];
                for (int i = 0; i < items.size(); i++) {
                    labels[i] = items.get(i).quality;
                }

                AlertDialog.Builder adBuilder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                adBuilder.setTitle(owner.context.getString(R.string.select_qualities));
                adBuilder.setCancelable(true);
                adBuilder.setItems(labels, new ChoiceClickListener(this, repository, items, qualities, position));
                adBuilder.show();

            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the dialog the first link is used. An empty list throws
            // IndexOutOfBoundsException, a null list throws NullPointerException, and the element
            // at position must be a MediaSource.
            owner.onLinkResolved(repository, items.get(0).url, (MediaSource) qualities.get(position));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
