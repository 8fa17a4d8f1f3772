package com.zanime_newapp.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import androidx.lifecycle.LiveData;

import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.ui.listeners2.SourceSelectListener;
import app.ui.listeners2.EpisodeAdapter;
import model.MediaModel;
import server.ReplacementServer;

/** ANIME-2: the anime's details come from the server; picking a season group lists its episodes. */
@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodesTest {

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

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    @Test
    public void pickingASeasonGroupListsItsEpisodes() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        await(() -> app.settingsManager.getSettings().apiKey != null);
        Media anime = new Media();
        anime.id = "21";
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
        await(() -> activity.animeViewModel.mediaLiveData.getValue() != null);
        Media details = activity.animeViewModel.mediaLiveData.getValue();
        assertEquals("Kite Spirits", details.getName());

        activity.isValid = true;
        activity.binding.seasonSpinner.setItem(details.getSeasons());
        activity.binding.seasonSpinner.setOnItemSelectedListener(new SourceSelectListener(activity, details));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.episodeAdapter.getItemCount());
        activity.binding.recyclerViewEpisodes.measure(0, 0);
        activity.binding.recyclerViewEpisodes.layout(0, 0, 1000, 4000);
        TextView title = activity.binding.recyclerViewEpisodes.getChildAt(0).findViewById(R.id.eptitle);
        assertEquals("First Wind", title.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void playingAnEpisodeRowStartsThePlayerOnItsFirstServer() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        await(() -> app.settingsManager.getSettings().apiKey != null);
        Media anime = new Media();
        anime.id = "21";
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(app, AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
        await(() -> activity.animeViewModel.mediaLiveData.getValue() != null);
        Media details = activity.animeViewModel.mediaLiveData.getValue();
        activity.isValid = true;
        activity.binding.seasonSpinner.setItem(details.getSeasons());
        activity.binding.seasonSpinner.setOnItemSelectedListener(new SourceSelectListener(activity, details));
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.recyclerViewEpisodes.measure(0, 0);
        activity.binding.recyclerViewEpisodes.layout(0, 0, 1000, 4000);
        EpisodeAdapter.EpisodeAdapterHolder row = (EpisodeAdapter.EpisodeAdapterHolder)
                activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);

        row.playEpisode(activity.episodeAdapter.episodes.get(0), 0);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        MediaModel request = (MediaModel) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/kite-1-1.m3u8", request.videoUri);
        assertEquals("anime", request.mediaType);
        assertEquals("2111", request.mediaId);
        LiveData<History> history = app.animeRepository.historyDao.getHistory(21, "anime");
        history.observeForever(h -> { });
        await(() -> history.getValue() != null);
        assertEquals("2111", history.getValue().resumeId);
    }
}
