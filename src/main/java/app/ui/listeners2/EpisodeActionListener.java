/*
 * Handles taps on an episode and on its mini play dialog, acting on one episode through its
 * EpisodeAdapter holder. Depending on kind, it plays the episode, downloads it, or builds the mini
 * play dialog. The dialog's buttons get DialogActionListener instances, and its download icon gets
 * another instance of this class with kind 3. While the dialog is open, a ResumeProgressObserver
 * watches the repository's resume LiveData for the episode, and the dismiss listener detaches it
 * again.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.lifecycle.LiveData;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import media.MediaItem;
import util.ErrorDialogs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Objects;

public final class EpisodeActionListener implements View.OnClickListener {
    // Selects the action: 0 play, 1 download if enabled, 2 mini play dialog, otherwise download
    public final int kind;
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final MediaItem episode;
    public final int position;

    public EpisodeActionListener(EpisodeAdapter.EpisodeAdapterHolder owner, MediaItem episode, int position, int kind) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: this.owner.playEpisode(this.episode, this.position); return;
            case 1: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                int position = this.position;
                // Downloads are enabled only by the exact value 1; any other value, including 0,
                // shows the disabled message instead.
                if (owner.outer.settingsManager.getSettings().getEnableDownload() == 1) {
                    owner.downloadEpisode(episode, position);
                } else {
                    Context context = owner.outer.context;
                    ErrorDialogs.showMessage(context, context.getString(R.string.download_disabled));
                }
                return;
            }
            case 2: {
                EpisodeAdapter.EpisodeAdapterHolder owner = this.owner;
                MediaItem episode = this.episode;
                int position = this.position;
                // A null holder throws NullPointerException here, before any dialog is built.
                Objects.requireNonNull(owner);
                Dialog dialog = new Dialog(owner.outer.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_mini_play);
                // The back key and outside taps do not close the dialog, so the buttons wired
                // below are the way out.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so together with bottom gravity the dialog fills the window
                // in both directions.
                lp.width = -1;
                lp.height = -1;
                TextView tv_year = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView tv_overview = (TextView) dialog.findViewById(R.id.text_overview_label);
                RatingBar rb_rate = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
                TextView tv_rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                ImageView img = (ImageView) dialog.findViewById(R.id.next_cover_media);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
                TextView epTitle = (TextView) dialog.findViewById(R.id.epResumeTitle);
                TextView remain = (TextView) dialog.findViewById(R.id.timeRemaning);
                LinearLayout resumePlay = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
                LinearLayout resumeLinear = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
                Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
                ((ImageView) dialog.findViewById(R.id.episodeDownload)).setOnClickListener(new EpisodeActionListener(owner, episode, position, 3));
                // The play button uses DialogActionListener kind 0, which plays the episode and
                // then dismisses the dialog.
                button.setOnClickListener(new DialogActionListener(owner, episode, position, dialog, 0));
                // The other ways to open the episode: streamed, in VLC, MX Player or Web Video Caster.
                dialog.findViewById(R.id.miniStream).setOnClickListener(new DialogActionListener(owner, episode, position, dialog, 1));
                dialog.findViewById(R.id.miniVlc).setOnClickListener(new DialogActionListener(owner, episode, position, dialog, 2));
                dialog.findViewById(R.id.miniMxPlayer).setOnClickListener(new DialogActionListener(owner, episode, position, dialog, 3));
                dialog.findViewById(R.id.miniWebCast).setOnClickListener(new DialogActionListener(owner, episode, position, dialog, 4));
                // The LiveData and its observer are kept in locals so that the dismiss listener
                // can detach exactly this observer.
                LiveData ld = owner.outer.animeRepository.getResume(episode.getId());
                ResumeProgressObserver progress = new ResumeProgressObserver(owner, episode, progressBar, resumePlay, remain, resumeLinear);
                // The cast throws ClassCastException if the holder's context is not an
                // AnimeDetailsActivity. With the activity as lifecycle owner, the observer would
                // otherwise stay attached until the activity ends, which is why it is removed on
                // dismiss.
                ld.observe((AnimeDetailsActivity) owner.outer.context, progress);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        ld.removeObserver(progress);
                    }
                });
                tv_year.setText(episode.getName());
                // The vote average is a string, and it is halved to fit the rating bar; "8.4"
                // gives 4.2 stars. A non-numeric value throws NumberFormatException before the
                // dialog is shown.
                rb_rate.setRating(Float.parseFloat(episode.getVoteAverage()) / 2.0f);
                tv_rating.setText(String.valueOf(episode.getVoteAverage()));
                epTitle.setText(episode.getName());
                tv_year.setText(episode.getName());
                tv_overview.setText(episode.getOverview());
                // Loads the cover as a bitmap, caching both the fetched data and the decoded
                // result on disk.
                Glide.with(owner.outer.context).asBitmap().load(episode.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 7));
                // The layout params copied from the window before show() are written back after
                // it, applying bottom gravity and full size.
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                return;
            }
            // Kind 3, used by the dialog's download icon, and any unlisted kind download directly,
            // without the enable-download check that kind 1 makes.
            default: this.owner.downloadEpisode(this.episode, this.position); return;
        }
    }
}
