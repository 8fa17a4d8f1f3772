/*
 * Turns the download links resolved for one source into a playback choice for the episode adapter.
 * With result true and a non-null list, each link's quality label becomes a row in a cancelable
 * dialog. Tapping a row passes that link's url, the media item and the source at index to
 * fragment.onLinkResolved. With result false the first link goes straight through with no dialog.
 * A null list in the success branch, and onError, each show a short toast instead.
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

public class QualityDialogCallback implements CastLauncher.QualityListCallback {

    public final EpisodeAdapter fragment;
    public final MediaItem media;
    public final List<MediaSource> qualities;
    /**
     * Position in qualities of the source handed back with whichever link is resolved.
     */
    public final int index;

    public QualityDialogCallback(EpisodeAdapter fragment, MediaItem media, List<MediaSource> qualities,
            int index) {
        this.fragment = fragment;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> downloadLinks, boolean result) {
        if (result) {
            if (downloadLinks != null) {
                // Row i of the dialog is link i, so the tapped index selects the link directly.
                CharSequence[] names = new CharSequence[downloadLinks.size()];
                for (int i = 0; i < downloadLinks.size(); i++) {
                    names[i] = downloadLinks.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context,
                        R.style.MyAlertDialogTheme);
                String string = fragment.context.getString(R.string.select_qualities);
                builder.setTitle(string);
                builder.setCancelable(true);

                MediaItem mediaItem = this.media;
                List<MediaSource> list = this.qualities;
                int sourceIndex = this.index;
                builder.setItems(names, (dialogInterface, which) -> {
                    fragment.onLinkResolved(mediaItem, downloadLinks.get(which).url, list.get(sourceIndex));
                });
                builder.show();
            } else {
                Toast.makeText(fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // No dialog in this branch: element 0 is taken, so the list must be non-null and
            // non-empty here.
            fragment.onLinkResolved(media, downloadLinks.get(0).url, qualities.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
