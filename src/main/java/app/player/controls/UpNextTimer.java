/*
 * Counts down before the next episode plays. Each tick fills the up-next card from the episode at
 * index 1 of the given AnimeInfo. onFinish then picks playEpisode, playStream or an error dialog
 * from that episode's link, the controller's selected resolution, the settings' playback mode and
 * the value of e_2.a for the context, and cancels and clears the activity's upNextTimer.
 * PlayerClickListener also cancels and nulls that same field.
 */
package app.player.controls;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import media.MediaItem;
import player.control.PlayerController;
import util.ErrorDialogs;
import app.model.AnimeInfo;

public class UpNextTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    /**
     * Both callbacks read the episode at index 1 without a size check, so the list needs at least
     * two entries.
     */
    public final AnimeInfo seasonData;
    public UpNextTimer(EasyPlexMainPlayer player, long length, long interval, AnimeInfo season, int action) {
            // Length and interval are in milliseconds, as CountDownTimer expects.
            super(length, interval);
            this.player = player;
            this.seasonData = season;
        }

    @Override
    public void onFinish() {
        EasyPlexMainPlayer playerfrag = player;
        AnimeInfo s = seasonData;

        // A null or empty link on the next episode shows the stream-unavailable dialog and starts
        // nothing; isFinishing keeps the dialog off an activity that is closing.
        if (((MediaItem) s.getEpisodes().get(1)).getLink() == null || ((MediaItem) s.getEpisodes().get(1)).getLink().isEmpty() ) {
            if(!playerfrag.isFinishing()) {
                ErrorDialogs.showStreamUnavailable(playerfrag);

            }
        }  else if ( ((PlayerController) playerfrag.getPlayerController()).getSelectedResolution() == 1 && com.paypal.pyplcheckout.utils.e_2.a(playerfrag.context) == 1 ) {
                                // Resolution 1 with e_2.a returning 1 stops upNextHelper before
                                // playing; the later branches play without stopping it.
                                playerfrag.upNextHelper.stop();
                                playerfrag.playEpisode(s,1);
             }

            else if(playerfrag.settingsManager.getSettings().getEpisodePlaybackMode() == 1 && ((PlayerController) playerfrag.getPlayerController()).getSelectedResolution() != 1  && com.paypal.pyplcheckout.utils.e_2.a(playerfrag.context) == 0)
            {
                                // Worked case: mode 1, resolution 0, e_2.a 0 lands here and uses
                                // playStream; the same values with mode 0 fail this test and reach
                                // the next branch, which uses playEpisode.
                                playerfrag.playStream(s,1);
                            }


                            else if(playerfrag.settingsManager.getSettings().getEpisodePlaybackMode() == 0 && ((PlayerController) playerfrag.getPlayerController()).getSelectedResolution() == 0)
            {
                                playerfrag.playEpisode(s,1);

                            }

                                else if((com.paypal.pyplcheckout.utils.e_2.a(playerfrag.context) == 1 && ((PlayerController) playerfrag.getPlayerController()).getSelectedResolution() == 0)) {

                                    // Example: mode 1, resolution 0, e_2.a 1 fails the second test
                                    // on e_2.a and the third on mode, so this branch plays the
                                    // episode.
                                    playerfrag.playEpisode(s,1);

                                }  else {
                                if(!playerfrag.isFinishing()) {

                                        // Reached by mixes such as resolution 1 while e_2.a
                                        // returns 0, which match none of the tests above.
                                        ErrorDialogs.showPlaybackUnavailable(playerfrag);
                                    
                                }

                            }

     // Runs after every branch, including the error dialogs, so the finished timer is dropped from
     // the activity.
     if (playerfrag.upNextTimer != null) {
        playerfrag.upNextTimer.cancel();
        playerfrag.upNextTimer = null;
    }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick rewrites every field of the card, so text and images reload at each interval;
        // the countdown shows millisUntilFinished / 1000 truncated, for example 9,999 ms as 9 s.
        EasyPlexMainPlayer playerfrag = player;
        AnimeInfo s = seasonData;

        // The up-next card always shows the entry at index 1
        playerfrag.binding.upNextCountdownText.setText("Up Next in : " + (millisUntilFinished / 1000) + " s");

        playerfrag.binding.seasonsText.setText("Seasons: " + ((PlayerController) playerfrag.getPlayerController()).getEpisodeNumber());
        // Vote average is a string parsed as a float and halved for the bar, so "8.4" gives 4.2; a
        // non-numeric value throws NumberFormatException on each tick.
        playerfrag.binding.ratingBar.setRating(Float.parseFloat(((MediaItem) s.getEpisodes().get(1)).getVoteAverage()) / 2);
        playerfrag.binding.ratingText.setText(String.valueOf(((MediaItem) s.getEpisodes().get(1)).getVoteAverage()));
        playerfrag.binding.titleText.setText(((MediaItem) s.getEpisodes().get(1)).getTitle());
        // The same image goes to the poster with a cross-fade and to the thumbnail without one;
        // DiskCacheStrategy.ALL lets later ticks reuse the cached download.
        Glide.with(playerfrag.getApplicationContext()).asBitmap().load(((MediaItem) s.getEpisodes().get(1)).getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(playerfrag.binding.posterImage);
        Glide.with(playerfrag.getApplicationContext()).asBitmap().load(((MediaItem) s.getEpisodes().get(1)).getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).into(playerfrag.binding.thumbnailImage);
        playerfrag.binding.episodeText.setText("EP" + ((MediaItem) s.getEpisodes().get(1)).getEpisodeNumber() + " : " + ((MediaItem) s.getEpisodes().get(1)).getName());

        // Detail and info views are hidden and the next-up views shown, so the card replaces the
        // normal info layout during the countdown.
        playerfrag.binding.detailsView.setVisibility(View.GONE);
        playerfrag.binding.infoView.setVisibility(View.GONE);
        playerfrag.binding.nextUpView.setVisibility(View.VISIBLE);
        playerfrag.binding.nextUpContent.setVisibility(View.VISIBLE);
    }

}
