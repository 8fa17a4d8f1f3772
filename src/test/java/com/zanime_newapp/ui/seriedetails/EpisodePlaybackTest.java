package com.zanime_newapp.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import media.MediaItem;
import model.MediaModel;
import queue.QueueFragment;
import server.ReplacementServer;
import util.AppUtils;

/** SERIE-3, SERIE-5 and SERIE-8: an episode starts in the app's player and its history row is kept. */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlaybackTest {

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

    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    static SerieDetailsActivity openSerie() throws InterruptedException {
        await(() -> app().settingsManager.getSettings().apiKey != null);
        Media serie = new Media();
        serie.id = "11";
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app(), SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        await(() -> activity.episodeAdapter.getItemCount() == 2);
        activity.binding.recyclerViewEpisodes.measure(0, 0);
        activity.binding.recyclerViewEpisodes.layout(0, 0, 1000, 4000);
        return activity;
    }

    static History savedHistory(int mediaId, String type) throws InterruptedException {
        LiveData<History> row = app().animeRepository.historyDao.getHistory(mediaId, type);
        row.observeForever(h -> { });
        await(() -> row.getValue() != null);
        return row.getValue();
    }

    @Test
    public void anEpisodeRowStreamsInThePlayerAndTheSerieKeepsItsHistory() throws Exception {
        SerieDetailsActivity activity = openSerie();
        QueueFragment.QueueMenuHandler row = (QueueFragment.QueueMenuHandler)
                activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(1);
        MediaItem mirage = activity.episodeAdapter.episodes.get(1);

        row.startStreaming(mirage, 1, mirage.getSources().get(0).getLink(), mirage.getSources().get(0));

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EpisodePlayer.PLAYER, player.getComponent().getClassName());
        MediaModel request = (MediaModel) player.getSerializableExtra(EpisodePlayer.MEDIA_KEY);
        assertEquals("http://media.invalid/salt-1-2.m3u8", request.videoUri);
        assertEquals("1112", request.mediaId);
        assertEquals("1", request.mediaType);
        assertEquals("Mirage", request.episodeName);
        History history = savedHistory(11, "1");
        assertEquals("1112", history.episodeId);
        assertEquals("Salt Roads : Mirage", history.getTitle());
    }

    @Test
    public void theResumePanelPlaysTheEpisodeItsHistoryNames() throws Exception {
        SerieDetailsActivity activity = openSerie();
        History history = new History();
        history.mediaId = "11";
        history.episodeId = "1111";

        activity.startPlayback(history, activity.media);

        MediaModel request = (MediaModel) shadowOf(activity).getNextStartedActivity().getSerializableExtra(EpisodePlayer.MEDIA_KEY);
        assertEquals("http://media.invalid/salt-1-1.m3u8", request.videoUri);
        assertEquals("The Well", request.episodeName);
    }

    @Test
    public void aHistoryOfAnEpisodeNoLongerListedPlaysNothing() throws Exception {
        SerieDetailsActivity activity = openSerie();
        History history = new History();
        history.mediaId = "11";
        history.episodeId = "9999";

        activity.startPlayback(history, activity.media);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLatestEpisodeOpensInThePlayerUnderItsShow() throws Exception {
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class).setup().get();
        LatestEpisodes latest = new LatestEpisodes();
        latest.showId = 11;
        latest.type = "1";
        latest.name = "Mirage";
        latest.episodeNumber = "2";
        latest.link = "http://media.invalid/salt-1-2.m3u8";

        activity.open(latest);

        MediaModel request = (MediaModel) shadowOf(activity).getNextStartedActivity().getSerializableExtra(EpisodePlayer.MEDIA_KEY);
        assertEquals("http://media.invalid/salt-1-2.m3u8", request.videoUri);
        assertEquals("11", request.mediaId);
        assertEquals("Mirage", savedHistory(11, "1").getTitle());
    }

    static void saveResume(String episodeId, String deviceId) {
        app().database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO resume (mediaId, position, duration, deviceId, status) VALUES (?, ?, ?, ?, ?)",
                new Object[]{episodeId, 900, 3600, deviceId, 1});
    }

    @Test
    public void anEpisodeRowShowsHowMuchOfItWasWatchedOnThisDevice() throws Exception {
        saveResume("1111", AppUtils.getDeviceId(app()));
        SerieDetailsActivity activity = openSerie();
        QueueFragment.QueueMenuHandler row = (QueueFragment.QueueMenuHandler)
                activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        await(() -> row.binding.resumeProgressBar.getVisibility() == View.VISIBLE);
        assertEquals(25, row.binding.resumeProgressBar.getProgress());
        assertEquals(View.VISIBLE, row.binding.timeRemaining.getVisibility());
        QueueFragment.QueueMenuHandler unwatched = (QueueFragment.QueueMenuHandler)
                activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(1);
        assertEquals(View.GONE, unwatched.binding.resumeProgressBar.getVisibility());
    }

    @Test
    public void progressSavedOnAnotherDeviceIsNotShownOnTheRow() throws Exception {
        saveResume("1111", "another-device");
        SerieDetailsActivity activity = openSerie();
        QueueFragment.QueueMenuHandler row = (QueueFragment.QueueMenuHandler)
                activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row.binding.resumeProgressBar.getVisibility());
        assertEquals(View.GONE, row.binding.timeRemaining.getVisibility());
    }
}
