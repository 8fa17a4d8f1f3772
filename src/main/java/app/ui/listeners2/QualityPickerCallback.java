/*
 * Receives the stream links resolved for one source of a MediaItem. When several qualities exist,
 * it shows a cancelable dialog listing each link's quality and passes the choice to a
 * StreamChoiceListener. With a single quality, it starts streaming the first link at once through
 * the episode row holder. A null list and an error each show a short toast.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;

import links.DownloadLink;
import logging.Logger2;
import media.MediaItem;
import media.MediaSource;
import cast.CastLauncher.QualityListCallback;

import java.util.ArrayList;

public class QualityPickerCallback implements QualityListCallback {
    public final MediaItem media;
    public final int position;
    public final EpisodeAdapter.EpisodeAdapterHolder owner;

    public QualityPickerCallback(final EpisodeAdapter.EpisodeAdapterHolder owner, final MediaItem media, final int position) {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onLinksLoaded(final ArrayList<DownloadLink> links, boolean hasMultipleQualities) {
        if (hasMultipleQualities) {
            if (links != null) {
                // Labels share indexes with links, which the choice listener also receives, so
                // item i of the dialog stands for links.get(i).
                final CharSequence[] qualityLabels = new CharSequence[links.size()];

                for (int i = 0; i < links.size(); ++i) {
                    qualityLabels[i] = links.get(i).quality;
                }

                final AlertDialog.Builder choiceDialog = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);

                choiceDialog.setTitle(owner.outer.context.getString(R.string.select_qualities));
                choiceDialog.setCancelable(true);

                final StreamChoiceListener choiceListener = new StreamChoiceListener(this, media, links, position);
                choiceDialog.setItems(qualityLabels, choiceListener);
                choiceDialog.show();
            } else {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // links must be non-null and non-empty here, or get(0) throws; position also indexes
            // the media's source list, cast to MediaSource.
            owner.startStreaming(media, position, links.get(0).url, (MediaSource) media.getSources().get(position));
            Logger2.log("URL IS :%s", links.get(0).url);
        }
    }

    @Override
    public void onError() {
        // Only a short toast is shown; no retry is made.
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
