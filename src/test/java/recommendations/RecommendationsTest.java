package recommendations;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import browse.NetworksTabsFragment;
import server.ReplacementServer;

/** BROWSE-8: the browse screen shows the server's recommended titles above its tabs. */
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
        RecommendationFragment recommended = (RecommendationFragment) tabs.getChildFragmentManager().findFragmentById(R.id.recommendations);

        await(() -> recommended.binding.recyclerView.getAdapter() == recommended.adapter);
        assertEquals(1, recommended.adapter.getItemCount());
        assertEquals("The Quiet Harbour", recommended.adapter.items.get(0).getTitle());
        assertEquals(View.GONE, recommended.binding.noResults.getVisibility());
    }
}
