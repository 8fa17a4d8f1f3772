/*
 * Robolectric tests of a serie episode's player: the end-of-episode countdown to the next episode,
 * the resume point saved on release, and the episode's subtitle search. The first episode's stream
 * is given a 2000 ms length, so its end arrives after a few seconds of simulated looper time.
 * playFirstEpisode opens the serie screen, presses the first row's play, optionally passes the ad
 * gate, picks the first server, and builds the player from the captured intent. NextEpisodeAdsTest
 * reuses it. The server and duration entry are set up once for the class and removed afterwards.
 */
package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;


import com.google.android.exoplayer2.C;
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

import app.network.ApiService;
import app.network.RetrofitClient;
import player.control.PlayerController;
import queue.QueueFragment;
import server.ReplacementServer;

/** PLAYER-4 and PLAYER-7 on a serie's episode: its subtitles and the next episode at its end (more content behind the player's ad: NextEpisodeAdsTest). */
@RunWith(RobolectricTestRunner.class)
public class NextEpisodeTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Both settings go into the server data before the app first loads its settings.
        server.data().getAsJsonObject("settings").addProperty("adDelaySeconds", 3);
        server.data().getAsJsonObject("settings").addProperty("episodeListMode", 1);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        // The first episode's stream is given a 2000 ms length, so the countdown test reaches its
        // end quickly.
        ProgressiveMediaSource.DURATIONS.put("http://media.invalid/salt-1-1.m3u8", 2000L);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The duration entry is removed so other classes playing the same URL are not affected.
        ProgressiveMediaSource.DURATIONS.remove("http://media.invalid/salt-1-1.m3u8");
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /** The serie's first episode, played from its row's server choice on the serie's screen (after the row's rewarded ad when asked), in the player it opens (licence passed). */
    static EasyPlexMainPlayer playFirstEpisode(EasyPlexApp app, boolean watchAdFirst) throws Exception {
        Media serie = new Media();
        serie.id = "11";
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        LinkRouterTest.await(() -> details.episodeAdapter.getItemCount() == 2);
        // Measuring and laying out the list makes the RecyclerView create the first row's holder,
        // which is then cast to reach its play button.
        details.episodeList.binding.recyclerView.measure(0, 0);
        details.episodeList.binding.recyclerView.layout(0, 0, 1000, 4000);
        ((QueueFragment.QueueMenuHandler) details.episodeList.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.mPlay.performClick();
        // When the settings ask for an ad, the row's play shows the gate first. The server list
        // opens only after the ad, hence the wait for a different dialog.
        if (watchAdFirst) {
            Dialog gate = ShadowDialog.getLatestDialog();
            gate.findViewById(R.id.view_watch_ads_to_play).performClick();
            LinkRouterTest.await(() -> ShadowDialog.getLatestDialog() != gate && LinkRouterTest.dialogShows());
        }
        // Server row 0 is the episode's first source.
        LinkRouterTest.pick(ShadowDialog.getLatestDialog(), 0);

        // The intent is consumed here and used to build the player by hand rather than through a
        // real activity launch.
        Intent intent = shadowOf(details).getNextStartedActivity();
        // The access preference is committed synchronously before the player is built, so its
        // lifecycle reads it as granted.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("access", "granted").commit();
        var controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent);
        // verificationSent is set on the instance before setup() runs its lifecycle, so the
        // lifecycle sees it already true.
        controller.get().verificationSent = true;
        return controller.setup().get();
    }

    @Test
    public void theEpisodeEndCountsDownAndPlaysTheNextEpisode() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        LinkRouterTest.await(() -> app.settingsManager.getSettings().apiKey != null);
        // A signed-in session is stored before play by logging in through the app's own Retrofit
        // service.
        app.sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        EasyPlexMainPlayer player = playFirstEpisode(app, false);
        // 2500 ms of looper time passes the episode's 2000 ms length.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        LinkRouterTest.await(() -> player.countDownTimer != null);
        // A further 1100 ms lets the countdown tick so its text is filled in.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);

        assertTrue(player.binding.upNextCountdownText.getText().toString().startsWith("Up Next in : "));
        assertEquals("EP2 : Mirage", player.binding.episodeText.getText().toString());
        // The player fetched the next episode from the episodeshow endpoint.
        assertTrue(new ArrayList<>(server.received).contains("GET /api/series/episodeshow/71111/" + server.apiCode()));

        // Another 3000 ms lets the countdown finish and the next episode load into the controller.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        PlayerController playing = (PlayerController) player.getPlayerController();
        assertEquals("http://media.invalid/salt-1-2.m3u8", playing.getVideoUri().toString());
        assertEquals("Mirage", playing.getVideoTitle());

        // Stopped from the controls sheet: the point is kept for the episode playing, where its resume reads it.
        player.binding.controlsButton.performClick();
        player.controlsSheet.findViewById(R.id.sheet_release).performClick();
        // Releasing saves the resume point on the server asynchronously, so the test polls the
        // resumes array for the playing episode's media id.
        LinkRouterTest.await(() -> server.data().getAsJsonArray("resumes").toString().contains("\"mediaId\":\"1112\""));
        assertTrue(server.data().getAsJsonArray("resumes").toString().contains("\"mediaId\":\"1112\""));
    }

    @Test
    public void theEpisodesSubtitlesAreFoundByItsShowSeasonAndNumberAndThePickedOnePlaysWithTheVideo() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        LinkRouterTest.await(() -> app.settingsManager.getSettings().apiKey != null);
        EasyPlexMainPlayer player = playFirstEpisode(app, false);
        player.binding.controlsButton.performClick();
        // For an episode, the next-content row opens a dialog of subtitles rather than the movie
        // player's sources panel.
        player.controlsSheet.findViewById(R.id.sheet_next_content).performClick();

        LinkRouterTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog subtitles = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("English", subtitles.getListView().getAdapter().getItem(0));
        // The subtitle lookup is a search by episode number, IMDb id and season.
        assertTrue(new ArrayList<>(server.received).contains("GET /api/search/episode-1/imdbid-tt7001/season-1"));

        LinkRouterTest.pick(subtitles, 0);
        assertEquals("http://media.invalid/salt-1-1.en.srt", player.mediaModel.subtitlePath);
        // The third track group last reported is text, so the picked subtitle was merged with the
        // video.
        assertEquals(C.TRACK_TYPE_TEXT, player.lastTrackGroups.getTrackType(2));
        assertEquals("English", ((PlayerController) player.getPlayerController()).subtitlesLabel.get());
    }
}
