/*
 * Opens the anime details screen from home and taps the controls of its first episode row as a
 * user would. The row's play button must play the first episode and record it in the anime's
 * history. The row itself opens a dialog with play and VLC options. The row's menu lists servers
 * and, after the in-app choice, queues a download that appears in the download list, starts the
 * download service and is saved in the app's database. The server is started once for the class
 * and reused by EpisodeRowsWithoutDownloadsTest, and the polling await helper is local to this
 * class.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.animes.AnimeEpisodesTest;
import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;
import com.zanime_newapp.ui.downloadmanager.service.DownloadService;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import model.MediaModel;
import queue.QueueFragment;
import server.ReplacementServer;

/** ANIME-3 and DOWNLOADS-1: the controls of an episode row, tapped as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeRowsTest {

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

    /**
     * Polls up to 200 times, sleeping 20 ms and draining the main looper each round, about four
     * seconds in all. The final assert fails the test with a message if the condition never held.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    /** The anime screen opened from home, its first season group listed; returns the first episode row. */
    static EpisodeAdapter.EpisodeAdapterHolder animeRow(AnimeDetailsActivity[] screen) throws Exception {
        // Waits until the settings carry an api key, so the details screen is opened with the
        // settings it needs.
        await(() -> app().settingsManager.getSettings().apiKey != null);
        AnimeDetailsActivity activity = AnimeEpisodesTest.openFromHome("Kite Spirits");
        // Laying out the episode list creates its view holders; without this, position 0 has no
        // holder and the cast gets null.
        activity.binding.recyclerViewEpisodes.measure(0, 0);
        activity.binding.recyclerViewEpisodes.layout(0, 0, 1000, 4000);
        // The array is an out-parameter, because the helper already returns the row and the tests
        // also need the screen to read started activities from it.
        screen[0] = activity;
        return (EpisodeAdapter.EpisodeAdapterHolder) activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
    }

    /** The rows of the app's download list. */
    static List<DownloadItem> downloadRows() throws Exception {
        // The query runs on the engine's own executor and the test blocks on its result, so the
        // DAO is not called on the main thread.
        DownloadEngine engine = DownloadEngine.getInstance(app());
        return engine.io.submit(() -> engine.db.downloadDao().getAll()).get();
    }

    static String playedLink(android.app.Activity activity) {
        Intent player = shadowOf(activity).getNextStartedActivity();
        // Also asserts that the player, and not some other screen, was opened. The played link is
        // then read as the media's videoUri.
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        return ((MediaModel) player.getSerializableExtra("easyplex_media_key")).videoUri;
    }

    @Test
    public void tappingPlayOnAnAnimeRowPlaysTheEpisode() throws Exception {
        AnimeDetailsActivity[] screen = new AnimeDetailsActivity[1];
        EpisodeAdapter.EpisodeAdapterHolder row = animeRow(screen);

        row.binding.mPlay.performClick();
        // Tapping play lists the episode's servers; picking the first one is what starts the
        // player.
        AnimeEpisodesTest.pickServer(0);

        assertEquals("http://media.invalid/kite-1-1.m3u8", playedLink(screen[0]));
        androidx.lifecycle.LiveData<com.zanime_newapp.data.local.entity.History> history = app().animeRepository.historyDao.getHistory(21, "anime");
        // Room's LiveData runs its query only while it has an active observer, so an empty
        // observer is attached before polling its value.
        history.observeForever(h -> { });
        await(() -> history.getValue() != null);
        // The history holds the played episode's id for anime 21.
        assertEquals("2111", history.getValue().episodeId);
    }

    @Test
    public void tappingAnAnimeRowShowsTheEpisodeWhosePlayButtonPlaysIt() throws Exception {
        AnimeDetailsActivity[] screen = new AnimeDetailsActivity[1];
        EpisodeAdapter.EpisodeAdapterHolder row = animeRow(screen);

        row.binding.epLayout.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("First Wind", ((TextView) dialog.findViewById(R.id.epResumeTitle)).getText().toString());
        assertEquals("8.4", ((TextView) dialog.findViewById(R.id.view_movie_rating)).getText().toString());
        // The dialog's play button must lead to the same server pick and the same link as the
        // row's own play button.
        dialog.findViewById(R.id.PlayButtonIcon).performClick();
        AnimeEpisodesTest.pickServer(0);
        assertEquals("http://media.invalid/kite-1-1.m3u8", playedLink(screen[0]));
    }

    @Test
    public void theEpisodesMiniDialogOpensItInVlc() throws Exception {
        AnimeDetailsActivity[] screen = new AnimeDetailsActivity[1];
        EpisodeAdapter.EpisodeAdapterHolder row = animeRow(screen);

        row.binding.epLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        com.zanime_newapp.DialogCloseTest.assertTappable(dialog.findViewById(R.id.bt_close), dialog.findViewById(R.id.episodeDownload));
        // The link is handed to the VLC package, and the dialog must close itself afterwards.
        dialog.findViewById(R.id.miniVlc).performClick();

        Intent vlc = shadowOf(screen[0]).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://media.invalid/kite-1-1.m3u8", vlc.getData().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadingAnAnimeEpisodeInTheAppPutsItInTheDownloadList() throws Exception {
        AnimeDetailsActivity[] screen = new AnimeDetailsActivity[1];
        EpisodeAdapter.EpisodeAdapterHolder row = animeRow(screen);

        // The row's menu opens a server list; picking its first entry, "Local", leads to the
        // download choice dialog.
        row.binding.menuButton.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Local", servers.getListView().getAdapter().getItem(0).toString());
        // The list click is simulated with no view and with position and id 0, which selects the
        // first server.
        servers.getListView().performItemClick(null, 0, 0);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.download_in_app).performClick();
        // Drains the main looper so the download is queued before the download list is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<DownloadItem> rows = downloadRows();
        assertEquals(1, rows.size());
        assertEquals("http://media.invalid/kite-1-1.m3u8", rows.get(0).info.url);
        // The stored media id is the anime's id, 21, not the episode's.
        assertEquals("21", rows.get(0).info.mediaId);
        assertEquals(DownloadService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertFalse(choice.isShowing());
        await(() -> {
            // The cursor is closed on each poll by try-with-resources. The row is keyed by the
            // episode id, 2111.
            try (Cursor saved = app().database.query("SELECT id FROM downloads WHERE id = ?", new Object[] {"2111"})) {
                return saved.getCount() == 1;
            }
        });
    }
}
