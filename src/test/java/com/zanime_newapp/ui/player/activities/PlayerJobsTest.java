package com.zanime_newapp.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.Player;
import com.zanime_newapp.EasyPlexApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.model.ContentResult;
import app.model.MovieItem;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.player.controls.LiveDataBinder;
import app.player.controls.PlayerClickListener;
import app.ui.listeners.MoviePlayerHost;
import app.ui.listeners.MovieStreamHandler;
import links.DownloadLink;
import model.MediaModel;
import player.control.PlayerController;
import requests.MediaRequestFactory;
import server.ReplacementServer;
import util.AppUtils;

/** PLAYER-1/2/3/6 through the player screen, the ExoPlayer stand-in and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    static MediaModel movie(String link) {
        return MediaRequestFactory.create("7", "Night Train", null, "0", link, null, link, null, null, "Main", null,
                null, "720p", null, null, null, null, 0, null, null, null, 0, 90, "Night Train", null, 0f);
    }

    /** Starts the player on the request, behind a passed licence check (access value kept, verify done). */
    static EasyPlexMainPlayer launch(MediaModel request, boolean licensed) {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        for (int i = 0; i < 100 && app.settingsManager.getSettings().apiKey == null; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        if (licensed) {
            app.getSharedPreferences("player", 0).edit().putString("access", "granted").commit();
        }
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra(EasyPlexMainPlayer.MEDIA_KEY, request);
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent);
        controller.get().verificationSent = licensed;
        EasyPlexMainPlayer player = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return player;
    }

    static PlayerController control(EasyPlexMainPlayer player) {
        return (PlayerController) player.getPlayerController();
    }

    static void await(EasyPlexMainPlayer player, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void requestPlaysAndTheOverlayTicks() {
        EasyPlexMainPlayer player = launch(movie("http://127.0.0.1/night.mp4"), true);

        assertEquals(Player.STATE_READY, player.exoPlayer.getPlaybackState());
        assertTrue(player.exoPlayer.isPlaying());
        assertEquals("Night Train", player.binding.titleView.getText().toString());

        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(control(player).positionMs.get() >= 2000L);
        assertEquals(AppUtils.formatTime(control(player).positionMs.get(), false), control(player).positionText.get());
        assertFalse(player.isFinishing());
    }

    @Test
    public void withoutTheAccessValueThePlayerCloses() {
        EasyPlexMainPlayer player = launch(movie("http://127.0.0.1/night.mp4"), false);

        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(player.isFinishing());
    }

    @Test
    public void speedChoiceSetsThePlayerSpeedAndLabel() {
        EasyPlexMainPlayer player = launch(movie("http://127.0.0.1/night.mp4"), true);

        new PlayerClickListener(player, 4).onClick(null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String label = (String) list.getAdapter().getItem(list.getCount() - 1);
        list.performItemClick(null, list.getCount() - 1, 0);

        assertTrue(player.exoPlayer.getPlaybackParameters().speed > 1f);
        assertEquals("Speed (" + label + ")", control(player).speedLabel.get());
    }

    @Test
    public void aResolvedQualityRestartsTheSameTitleOnTheNewLink() {
        EasyPlexMainPlayer player = launch(movie("http://127.0.0.1/night.mp4"), true);
        MoviePlayerHost host = new MoviePlayerHost();
        host.player = player;
        ContentResult server = new ContentResult();
        server.server = "Mirror";
        DownloadLink link = new DownloadLink();
        link.url = "http://127.0.0.1/night-1080.mp4";
        link.quality = "1080p";
        ArrayList<DownloadLink> links = new ArrayList<>();
        links.add(link);

        new MovieStreamHandler(new MoviePlayerHost.StreamClickHandler(host), server).onLinksLoaded(links, false);
        ShadowLooper.idleMainLooper();

        assertEquals("http://127.0.0.1/night-1080.mp4", control(player).getVideoUri().toString());
        assertEquals("Night Train", control(player).getVideoTitle());
        assertEquals("Mirror", player.mediaModel.server);
        assertEquals(Player.STATE_READY, player.exoPlayer.getPlaybackState());
    }

    @Test
    public void resumePointIsSentAndPlaysFromThereOnThisDevice() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        app.sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        EasyPlexMainPlayer first = launch(movie("http://127.0.0.1/night.mp4"), true);
        first.exoPlayer.seekTo(42000L);
        first.sendResume();
        await(first, () -> new java.util.ArrayList<>(server.received).stream().anyMatch(r -> r.startsWith("POST /api/movies/sendResume")));
        assertTrue(new java.util.ArrayList<>(server.received).stream().anyMatch(r -> r.startsWith("POST /api/movies/sendResume")));

        EasyPlexMainPlayer second = launch(movie("http://127.0.0.1/night.mp4"), true);
        await(second, () -> second.exoPlayer.getCurrentPosition() >= 42000L);
        assertTrue(second.exoPlayer.getCurrentPosition() >= 42000L);
    }

    @Test
    public void anEmptySubtitleAnswerShowsTheToast() {
        EasyPlexMainPlayer player = launch(movie("http://127.0.0.1/night.mp4"), true);
        MutableLiveData<java.util.List<MovieItem>> subs = new MutableLiveData<>();
        LiveDataBinder.observe(player, 10, subs, player);

        subs.setValue(null);

        assertEquals("No Substitles Found for this media", ShadowToast.getTextOfLatestToast());
    }
}
