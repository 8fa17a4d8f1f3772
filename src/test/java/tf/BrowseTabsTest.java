/*
 * Opens the browse tabs, moves to the series page and checks how its spinners and sort menu load
 * series grids from a local replacement server. It waits for the network and genre spinners to
 * fill, then checks that the default network's series appear. Choosing a genre loads that genre's
 * series, and a sort menu item loads the series ordered by rating. asked and grid read the
 * server's request log and the page adapter's current list, and every check is wrapped in await
 * because each load arrives asynchronously.
 */
package tf;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import browse.NetworksTabsFragment;
import server.ReplacementServer;

/** BROWSE-2: the series tab lists networks and genres by name; it opens on its network's series; its genre and sort grids list series. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTabsTest {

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

    /**
     * Searches a copy of the received requests rather than the server's own collection.
     */
    static boolean asked(String request) {
        return new ArrayList<>(server.received).contains(request);
    }

    /**
     * Returns an empty list while the adapter has no current list yet, so an equality check
     * against expected titles just stays false until data arrives.
     */
    static List<String> grid(GenreListFragment page) {
        List<String> names = new ArrayList<>();
        if (page.adapter.getCurrentList() != null) {
            for (Object media : page.adapter.getCurrentList()) {
                names.add(((Media) media).getDisplayName());
            }
        }
        return names;
    }

    @Test
    public void theSeriesTabListsItsNetworksGenresAndSorts() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        NetworksTabsFragment tabs = (NetworksTabsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Page 1 of the pager is the series page, tagged "f1" by ViewPager2.
        tabs.binding.viewPager.setCurrentItem(1, false);
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f1") != null);
        ShowsFragment series = (ShowsFragment) tabs.getChildFragmentManager().findFragmentByTag("f1");

        await(() -> series.binding.spinner.getAdapter() != null && series.binding.genreSpinner.getAdapter() != null);
        // The first network, "Harbor TV", is selected by default and its series are requested with
        // network id 20.
        assertEquals("Harbor TV", series.binding.spinner.getSelectedItem().toString());
        assertEquals("Drama", series.binding.genreSpinner.getAdapter().getItem(1).toString());
        await(() -> asked("GET /api/networks/media/show/20/local-api-code") && grid(series).equals(List.of("Salt Roads")));

        // Genre position 1 is "Drama", which is requested with genre id 2.
        series.binding.genreSpinner.setSelection(1);
        await(() -> asked("GET /api/genres/series/show/2/local-api-code") && grid(series).equals(List.of("Salt Roads", "Glass Keep")));
        // The genre spinner's initial selection at position 0 must not trigger a request; only a
        // user choice does.
        assertFalse("the genre spinner's own first selection loads nothing", asked("GET /api/genres/series/show/1/local-api-code"));

        com.zanime_newapp.DialogCloseTest.assertTappable(series.binding.sortButton);
        series.binding.sortButton.performClick();
        PopupMenu sorts = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's click listener directly with the second menu item, which selects
        // sorting by rating.
        shadowOf(sorts).getOnMenuItemClickListener().onMenuItemClick(sorts.getMenu().getItem(1));
        // containsAll rather than equals, since the rating order of the two titles is not
        // asserted.
        await(() -> asked("GET /api/series/byrating/local-api-code") && grid(series).containsAll(List.of("Salt Roads", "Glass Keep")));
    }
}
