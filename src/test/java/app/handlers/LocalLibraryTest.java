/*
 * Checks, while signed out, that the watchlist button on a featured slider page toggles the title
 * in the local library. One tap adds a serie or an anime, and a second tap removes it with a
 * "Removed From Watchlist" toast. Each change is awaited on the media repository because the local
 * writes finish asynchronously, and a serie and an anime are each tried once.
 */
package app.handlers;

import static com.zanime_newapp.ui.home.HomeScreenTest.await;
import static org.junit.Assert.assertEquals;



import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.home.HomeScreenTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** HOME-6 signed out: the featured watchlist button adds a serie or an anime to the local library and a second tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class LocalLibraryTest {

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

    /** Taps the watchlist button on the featured page of this title. */
    static void tapWatchlist(BaseActivity main, String title) throws Exception {
        // The featured page for the title is found by a helper and its button is clicked directly.
        com.zanime_newapp.ui.home.FeaturedSliderTest.page(main, title).binding.watchlistButton.performClick();
    }

    @Test
    public void featuredWatchlistRemovalDeletesTheRowItAdded() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        tapWatchlist(main, "Salt Roads");
        // The second tap is made only after the add has landed; tapping earlier could be read as
        // another add.
        await(() -> app.mediaRepository.isSerieInWatchlist(11));
        tapWatchlist(main, "Salt Roads");
        // The toast is checked right after the tap, but the removal itself is awaited on the next
        // line because the delete lands later.
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        await(() -> !app.mediaRepository.isSerieInWatchlist(11));

        tapWatchlist(main, "Kite Spirits");
        // The anime is checked with the anime lookup and its id, 21, not the serie one.
        await(() -> app.mediaRepository.isAnimeInWatchlist(21));
        tapWatchlist(main, "Kite Spirits");
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        await(() -> !app.mediaRepository.isAnimeInWatchlist(21));
    }
}
