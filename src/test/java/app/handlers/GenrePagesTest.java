/*
 * Opens the browse tab and waits for its first page, the movies fragment, to show its genre
 * spinner, whose default pick is Action. Picking the second genre should page in exactly its two
 * titles in order. The server's request log must show the genre call for id 2. The titles helper
 * reads the paged adapter's current list, which is absent until the first page arrives.
 */
package app.handlers;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import browse.NetworksTabsFragment;
import server.ReplacementServer;
import tf.MoviesFragment;

/** BROWSE-2: the movies tab pages in the titles of the genre picked in its spinner, from the server. */
@RunWith(RobolectricTestRunner.class)
public class GenrePagesTest {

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
     * Returns an empty list while the adapter has no current list yet, so a polling caller sees
     * "not yet" instead of a null pointer.
     */
    static List<String> titles(MoviesFragment page) {
        List<String> titles = new ArrayList<>();
        if (page.adapter.getCurrentList() != null) {
            for (Object media : page.adapter.getCurrentList()) {
                titles.add(((Media) media).getTitle());
            }
        }
        return titles;
    }

    @Test
    public void aGenrePickedInTheMoviesTabListsItsTitles() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        NetworksTabsFragment tabs = (NetworksTabsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The first pager page is tagged "f0"; it is looked up only after the pager has created
        // it.
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null);
        MoviesFragment movies = (MoviesFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        await(() -> movies.binding.spinner.getAdapter() != null);
        assertEquals("Action", movies.binding.spinner.getSelectedItem().toString());

        movies.binding.spinner.setSelection(1);
        // The comparison is exact and in order, so an extra, missing or reordered title keeps the
        // wait going until it times out.
        await(() -> titles(movies).equals(List.of("The Quiet Harbour", "Paper Crowns")));
        assertTrue(server.received.contains("GET /api/genres/movies/show/2/local-api-code"));
    }
}
