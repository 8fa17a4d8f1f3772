/*
 * Checks the movies tab of the browse screen. Choosing "By year" from the sort popup must fill the
 * adapter with five titles from the server, keep that adapter on the recycler, and send the
 * by-year request twice, for the first page and then the next. Also provides the await helper that
 * other test classes import.
 */
package media.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import browse.NetworksTabsFragment;
import server.ReplacementServer;
import tf.MoviesFragment;

/** BROWSE-3: the movies tab's sort choices page through the server's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class MoviesBySortTest {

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
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 seconds, idling the main looper after each sleep;
        // the final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    static long asked(String request) {
        // Copies the request log before streaming it and counts only exact matches of method and
        // path.
        return new ArrayList<>(server.received).stream().filter(request::equals).count();
    }

    @Test
    public void byYearLoadsTheFirstPageThenAsksForTheNext() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        NetworksTabsFragment tabs = (NetworksTabsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The first tab's fragment is found by tag f0 once the tab pager has added it.
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null);
        MoviesFragment movies = (MoviesFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        // The sort button gets its listener only after the fragment has loaded, so it is clicked
        // only once a listener is attached.
        await(() -> movies.binding.sortButton.hasOnClickListeners());

        movies.binding.sortButton.performClick();
        PopupMenu sorts = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("By year", sorts.getMenu().getItem(4).getTitle().toString());
        // The popup's listener is invoked directly with item 4 to choose the sort.
        shadowOf(sorts).getOnMenuItemClickListener().onMenuItemClick(sorts.getMenu().getItem(4));

        // Five titles are expected from the server's first page for this sort.
        await(() -> movies.adapter.getCurrentList() != null && movies.adapter.getCurrentList().size() == 5);
        assertEquals("Ember Run", ((Media) movies.adapter.getCurrentList().get(0)).getTitle());
        assertEquals("Paper Crowns", ((Media) movies.adapter.getCurrentList().get(2)).getTitle());
        assertEquals(movies.adapter, movies.binding.recycler.getAdapter());
        // Exactly two requests show that the first page loaded and the list then asked for the
        // next one.
        await(() -> asked("GET /api/movies/byyear/local-api-code") == 2);
    }
}
