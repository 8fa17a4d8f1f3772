/*
 * Checks that the browse screen's recommendations fragment, placed above the tabs, shows the
 * server's three recommended titles with the no-results view hidden. A tap on the first title must
 * start movie details for that title.
 */
package recommendations;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import browse.NetworksTabsFragment;
import server.ReplacementServer;

/** BROWSE-8 and BROWSE-9: the browse screen shows the server's recommended titles above its tabs; a tap opens one by its type. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest {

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

    @Test
    public void browseShowsTheRecommendedTitles() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        NetworksTabsFragment tabs = (NetworksTabsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The recommendations fragment is a child of the tabs fragment and is found by its
        // container id, not by a tag.
        RecommendationFragment recommended = (RecommendationFragment) tabs.getChildFragmentManager().findFragmentById(R.id.recommendations);

        // The recycler receives this adapter only once the recommendations have arrived, so this
        // wait also waits for the data.
        await(() -> recommended.binding.recyclerView.getAdapter() == recommended.adapter);
        assertEquals(3, recommended.adapter.getItemCount());
        assertEquals("The Quiet Harbour", recommended.adapter.items.get(0).getTitle());
        assertEquals(View.GONE, recommended.binding.noResults.getVisibility());

        // 1000 and 400 passed as raw measure specs mean UNSPECIFIED mode; the layout that follows
        // gives the recycler real bounds so view holders are created.
        recommended.binding.recyclerView.measure(1000, 400);
        recommended.binding.recyclerView.layout(0, 0, 1000, 400);
        // The first recommended title is expected to be a movie, so its tap should start the movie
        // details screen.
        recommended.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(shell).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("The Quiet Harbour", ((Media) opened.getSerializableExtra("movie")).getTitle());
    }
}
