package app.player.controls;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.model.AnimeInfo;
import media.MediaItem;

/**
 * The anime autoplay countdown: the up-next card counts down to the episode at index, which then
 * plays. An index past the list's end leaves the player as it is.
 */
public class AutoplayTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final AnimeInfo season;
    public final int index;

    public AutoplayTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, AnimeInfo season, int index) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.season = season;
        this.index = index;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        if (index >= season.getEpisodes().size()) return;
        MediaItem next = season.getEpisodes().get(index);
        player.binding.upNextCountdownText.setText("Up Next in : " + (millisUntilFinished / 1000) + " s");
        player.binding.episodeText.setText("EP" + next.getEpisodeNumber() + " : " + next.getName());
        player.binding.upNextCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        if (index >= season.getEpisodes().size()) return;
        player.binding.upNextCard.setVisibility(View.GONE);
        player.playEpisode(season, index);
    }
}
