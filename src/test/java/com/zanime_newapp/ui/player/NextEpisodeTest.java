package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import player.control.PlayerController;
import queue.QueueFragment;
import server.ReplacementServer;

/** PLAYER-4, PLAYER-7 and ADS-6 on a serie's episode: its subtitles, the next episode at its end, and more content behind the player's ad. */
@RunWith(RobolectricTestRunner.class)
public class NextEpisodeTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        ProgressiveMediaSource.DURATIONS.put("http://media.invalid/salt-1-1.m3u8", 2000L);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        ProgressiveMediaSource.DURATIONS.remove("http://media.invalid/salt-1-1.m3u8");
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /** The serie's first episode, played from its row's server choice on the serie's screen, in the player it opens (licence passed). */
    static EasyPlexMainPlayer playFirstEpisode(EasyPlexApp app) throws Exception {
        Media serie = new Media();
        serie.id = "11";
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        LinkRouterTest.await(() -> details.episodeAdapter.getItemCount() == 2);
        details.episodeList.binding.recyclerView.measure(0, 0);
        details.episodeList.binding.recyclerView.layout(0, 0, 1000, 4000);
        ((QueueFragment.QueueMenuHandler) details.episodeList.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.mPlay.performClick();
        LinkRouterTest.pick(ShadowDialog.getLatestDialog(), 0);

        Intent intent = shadowOf(details).getNextStartedActivity();
        app.getSharedPreferences("player", 0).edit().putString("access", "granted").commit();
        var controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent);
        controller.get().verificationSent = true;
        return controller.setup().get();
    }

    @Test
    public void theEpisodeEndCountsDownAndPlaysTheNextEpisode() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        LinkRouterTest.await(() -> app.settingsManager.getSettings().apiKey != null);
        app.settingsManager.getSettings().adDelaySeconds = 3;
        EasyPlexMainPlayer player = playFirstEpisode(app);
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        LinkRouterTest.await(() -> player.countDownTimer != null);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);

        assertTrue(player.binding.upNextCountdownText.getText().toString().startsWith("Up Next in : "));
        assertEquals("EP2 : Mirage", player.binding.episodeText.getText().toString());
        assertTrue(new ArrayList<>(server.received).contains("GET /api/series/episodeshow/71111/" + server.apiCode()));

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        PlayerController playing = (PlayerController) player.getPlayerController();
        assertEquals("http://media.invalid/salt-1-2.m3u8", playing.getVideoUri().toString());
        assertEquals("Mirage", playing.getVideoTitle());
    }

    @Test
    public void aTitleOfMoreContentPlaysAfterTheSeriePlayersAd() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        LinkRouterTest.await(() -> app.settingsManager.getSettings().apiKey != null);
        app.settingsManager.getSettings().playerAdNetwork = "Vungle";
        app.settingsManager.getSettings().vungleRewardPlacementName = "player";
        EasyPlexMainPlayer player = playFirstEpisode(app);
        app.settingsManager.getSettings().watchAdsToUnlock = 1;
        player.binding.controlsButton.performClick();
        player.controlsSheet.findViewById(R.id.sheet_more_content).performClick();
        RecyclerView titles = player.binding.moreContentList;
        LinkRouterTest.await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 2);
        titles.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        titles.layout(0, 0, 800, 800);
        for (int i = 0; i < titles.getChildCount(); i++) {
            if ("Paper Crowns".equals(((TextView) titles.getChildAt(i)).getText().toString())) titles.getChildAt(i).performClick();
        }

        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        LinkRouterTest.await(() -> "Paper Crowns".equals(player.binding.titleView.getText().toString()));

        assertEquals("http://media.invalid/crowns.m3u8", ((PlayerController) player.getPlayerController()).getVideoUri().toString());
        assertTrue(player.adsShowing);
    }

    @Test
    public void theEpisodesSubtitlesAreFoundByItsShowSeasonAndNumber() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        LinkRouterTest.await(() -> app.settingsManager.getSettings().apiKey != null);
        app.settingsManager.getSettings().episodeListMode = 1;
        EasyPlexMainPlayer player = playFirstEpisode(app);
        player.binding.controlsButton.performClick();
        player.controlsSheet.findViewById(R.id.sheet_next_content).performClick();

        LinkRouterTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog subtitles = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("English", subtitles.getListView().getAdapter().getItem(0));
        assertTrue(new ArrayList<>(server.received).contains("GET /api/search/episode-1/imdbid-tt7001/season-1"));
    }
}
