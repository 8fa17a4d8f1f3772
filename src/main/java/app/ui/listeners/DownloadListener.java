/*
 * Handles the resolver's answer for one download. When showDialog is set, each link's quality goes
 * into a cancelable dialog, and the user's pick goes to StreamChoiceListener together with this
 * listener, the item and its position. Otherwise the first link's URL goes straight to the
 * holder's startDownload. A failed resolve shows a short error toast.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;

import java.util.ArrayList;

import app.ui.listeners2.StreamChoiceListener;
import cast.CastLauncher.QualityListCallback;
import downloads.DownloadsAdapter.DownloadHolder;
import links.DownloadLink;
import media.MediaItem;

/** Receives the links resolved for a download: the only link downloads, or the user picks a quality. */
public class DownloadListener implements QualityListCallback {
    public final DownloadHolder holder;
    public final Context context;
    public final MediaItem mediaItem;
    public final int position;

    public DownloadListener(DownloadHolder holder, Context context, MediaItem mediaItem, int position) {
        this.holder = holder;
        this.context = context;
        this.mediaItem = mediaItem;
        this.position = position;
    }

    @Override
    public void onLinksLoaded(ArrayList<DownloadLink> links, boolean showDialog) {
        if (showDialog) {
            // Labels keep the order of links, so the index the dialog reports is also the index
            // into links.
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new StreamChoiceListener(this, mediaItem, links, position));
            builder.show();
        } else {
            // Expects at least one link; get(0) on an empty list throws IndexOutOfBoundsException.
            holder.startDownload(mediaItem, links.get(0).url, position);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
