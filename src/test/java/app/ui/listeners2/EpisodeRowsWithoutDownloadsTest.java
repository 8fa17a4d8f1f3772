/*
 * Repeats the episode-row menu tap with the server's settings turning downloads off. The menu must
 * show a "Downloads are disabled" message and queue nothing in the download list. It reuses
 * EpisodeRowsTest's server and helpers.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertEquals;
import static app.ui.listeners2.EpisodeRowsTest.animeRow;
import static app.ui.listeners2.EpisodeRowsTest.downloadRows;

import android.app.Dialog;
import android.widget.TextView;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** ANIME-3 with the server's settings turning downloads off. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeRowsWithoutDownloadsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the shared server and publishes its address first. The settings are then changed
        // before any screen fetches them, so the first fetch already has downloads turned off.
        EpisodeRowsTest.startServer();
        EpisodeRowsTest.server.data().getAsJsonObject("settings").addProperty("enableDownload", 0);
    }

    @AfterClass
    public static void stopServer() {
        EpisodeRowsTest.stopServer();
    }

    @Test
    public void withDownloadsTurnedOffTheRowSaysSoAndDownloadsNothing() throws Exception {
        AnimeDetailsActivity[] screen = new AnimeDetailsActivity[1];
        EpisodeAdapter.EpisodeAdapterHolder row = animeRow(screen);

        row.binding.menuButton.performClick();

        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals("Downloads are disabled", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        // An empty download list shows the refusal stopped the download before anything was
        // queued.
        assertEquals(0, downloadRows().size());
    }
}
