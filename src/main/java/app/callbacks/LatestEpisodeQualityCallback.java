/*
 * Receives the links loaded for one latest episode and either asks the user to pick a quality or
 * plays the first link at once. With directLoad set, a non-null list becomes an AlertDialog whose
 * items are the quality labels and whose clicks go to StreamOptionListener. Without directLoad,
 * the host's playEpisode gets the first url.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import app.ui.listeners2.StreamOptionListener;
import cast.CastLauncher;
import links.DownloadLink;

import java.util.ArrayList;

public class LatestEpisodeQualityCallback implements CastLauncher.QualityListCallback {
     public final CastPlaybackActions.CastPlaybackActionsHost owner;
     public final LatestEpisodes episode;

     public LatestEpisodeQualityCallback(CastPlaybackActions.CastPlaybackActionsHost castSourceActionsHost, LatestEpisodes episodes) {
         this.owner = castSourceActionsHost;
         this.episode = episodes;
     }

     @Override
     public void onLinksLoaded(ArrayList<DownloadLink> arrayList, boolean directLoad) {
         // Same as testing directLoad alone. With directLoad set, a null list only shows a NULL
         // toast.
         if (Boolean.TRUE.equals(Boolean.valueOf(directLoad))) {
             if (arrayList != null) {
                 CharSequence[] qualities = new CharSequence[arrayList.size()];
                 // Labels keep list order, so a dialog position maps back to the same index; for
                 // example, [480p, 720p] shows 480p first, at position 0.
                 for (int i = 0; i < arrayList.size(); i++) {
                     qualities[i] = arrayList.get(i).quality;
                 }
                 AlertDialog.Builder dialog = new AlertDialog.Builder(this.owner.actions.context, R.style.MyAlertDialogTheme);
                 dialog.setTitle(this.owner.actions.context.getString(R.string.select_qualities));
                 dialog.setCancelable(true);
                 LatestEpisodes paramEpisode = this.episode;
				 StreamOptionListener streamOptionListener = new StreamOptionListener(this, paramEpisode, arrayList);
                 dialog.setItems(qualities, streamOptionListener);
                 dialog.show();
                 return;
             }
             Toast.makeText(this.owner.actions.context, "NULL", Toast.LENGTH_SHORT).show();
             return;
         }
         // Needs a non-null, non-empty list; a null list throws here.
         this.owner.playEpisode(this.episode, arrayList.get(0).url, 0);
     }

     @Override
     public void onError() {
         Toast.makeText(this.owner.actions.context, "Error", Toast.LENGTH_SHORT).show();
     }
 }
