/*
 * Drives the up-next countdown that the player shows before the next title starts. While the timer
 * runs, onTick updates the countdown text and repaints the whole up-next panel from the stored
 * media. When the timer ends, onFinish picks how to continue. It weighs the media's videos, its
 * premium flag, the config's ad mode and the value e_2.a returns for the session. The outcome is
 * to play at once, show an ad then play, ask the user to watch ads or go pro, or show an error
 * dialog.
 */
package app.player.controls;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.paypal.pyplcheckout.utils.e_2;
import app.listeners.ClickDispatcher;
import com.paypal.pyplcheckout.home.view.activities.DialogHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import logging.Logger2;
import util.ErrorDialogs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Objects;

public class NextUpTimer extends CountDownTimer {
    public final Media media;
    public final EasyPlexMainPlayer player;

    public NextUpTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, Media media) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.media = media;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Whole seconds remain, rounded down: 9400 ms left shows "Up Next in : 9 s".
        this.player.binding.upNextText.setText(new StringBuilder("Up Next in : ").append(millisUntilFinished / 1000L).append(" s").toString());
        // Halves the vote average for the star bar, so 8.4 gives 4.2 stars while the text beside
        // it keeps 8.4.
        this.player.binding.ratingBar.setRating(this.media.getVoteAverage() / 2.0F);
        this.player.binding.ratingText.setText(String.valueOf(this.media.getVoteAverage()));
        this.player.binding.titleText.setText(this.media.getOverview());
        // The same image url feeds both the poster and the backdrop, and both loads run again on
        // every tick.
        Glide.with(this.player.getApplicationContext()).asBitmap().load(this.media.getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes).transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.player.binding.posterImage);
        Glide.with(this.player.getApplicationContext()).asBitmap().load(this.media.getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(this.player.binding.backdropImage);
        if (this.media.getReleaseDate() != null) {
            // Only the year is kept: "2019-07-14" is parsed with the first pattern and formatted
            // as "2019".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
            try {
                this.player.binding.yearText.setText(simpleDateFormat2.format(simpleDateFormat.parse(this.media.getReleaseDate())));
            } catch (ParseException e) {
                // A date that fails to parse is logged, and the year text keeps whatever it showed
                // before.
                Logger2.log("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            this.player.binding.yearText.setText("");
        }
        this.player.binding.runtimeText.setText(this.media.getRuntime());
        StringBuilder genres = new StringBuilder();
        for (Genre genre : this.media.getGenres()) {
            // The separator goes before every name but the first, so Action and Drama give
            // "Action, Drama".
            if (genres.length() > 0) genres.append(", ");
            genres.append(genre.getName());
        }
        this.player.binding.genreText.setText(genres);
        this.player.binding.loadingView.setVisibility(View.GONE);
        this.player.binding.infoLayout.setVisibility(View.VISIBLE);
        this.player.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        // Branches are tried in order and the first match wins, so missing videos are reported
        // before any premium or ad rule is checked.
        if (this.media.getVideos() == null || this.media.getVideos().isEmpty()) {
            // No dialog is shown on an activity that is already finishing.
            if (!this.player.isFinishing()) {
                ErrorDialogs.showStreamUnavailable(this.player);
            }
        } else if (this.media.getPremium() == 1 && e_2.a(this.player.session) == 1) {
            // Media with premium 1 plays only when e_2.a returns 1 for the session. Every later
            // branch needs a premium value other than 1. showAd is called just before
            // startPlayback.
            this.player.adManager.showAd();
            EasyPlexMainPlayer.startPlayback(this.player, this.media);
        } else if (this.player.mediaModel.getConfig().getAdMode() == 1 && this.media.getPremium() != 1 && e_2.a(this.player.session) == 0) {
            // Ad mode 1, with media whose premium value is not 1 and e_2.a returning 0, shows the
            // watch-to-unlock dialog instead of playing.
            EasyPlexMainPlayer player = this.player;
            Media mediaItem = this.media;
            int requestCode = EasyPlexMainPlayer.PLAYER_REQUEST;
            Objects.requireNonNull(player);
            Dialog dialog = new Dialog(player);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // The dialog is not cancelable, so back and outside touches leave it open. The go-pro
            // and watch-ads handlers both receive the dialog, and the watch-ads handler also gets
            // the media.
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = com.google.android.exoplayer2.ui.h_2.a(0, dialog.getWindow());
            com.google.android.exoplayer2.ui.m_2.a(dialog, lp);
            // -2 is WRAP_CONTENT, so the window sizes to its layout in both directions.
            lp.width = -2;
            lp.height = -2;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(player, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickHandler(player, mediaItem, dialog));
            DialogHelper.showDialog(dialog, 24, dialog.findViewById(R.id.bt_close), lp);
        } else if (this.player.mediaModel.getConfig().getAdMode() == 0 && this.media.getPremium() == 0) {
            EasyPlexMainPlayer.startPlayback(this.player, this.media);
        } else if (e_2.a(this.player.session) == 1 && this.media.getPremium() == 0) {
            EasyPlexMainPlayer.startPlayback(this.player, this.media);
        } else if (!this.player.isFinishing()) {
            ErrorDialogs.showLoadError(this.player);
        }
    }
}
