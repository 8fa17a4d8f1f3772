/*
 * Opens the browse tab, switches its pager to the animes page and picks the Fantasy genre in that
 * page's spinner. It then taps the first grid cell. The tap should fetch that anime from the
 * server, record the title's external id on the adapter, and open the anime details screen with
 * the fetched media. Each step waits on a condition because the settings, the fragments and the
 * pages all arrive asynchronously.
 */
package app.callbacks;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import browse.NetworksTabsFragment;
import server.ReplacementServer;
import tf.GenresFragment;

/** BROWSE-10: a row of the animes tab opens the fetched anime, and keeps the title's external id. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceRowTest {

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
    public void anAnimeRowOpensTheFetchedAnimeAndKeepsItsExternalId() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        // Waits for the settings fetch to finish, so the tabs are created after the keys they need
        // are known.
        await(() -> ((EasyPlexApp) shell.getApplication()).settingsManager.getSettings().getTmdbKey() != null);
        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        NetworksTabsFragment tabs = (NetworksTabsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The third page is selected without smooth scrolling, so its fragment is created at once
        // rather than after an animation.
        tabs.binding.viewPager.setCurrentItem(2, false);
        // ViewPager2's fragment adapter tags each page fragment as "f" plus its item id, so "f2"
        // is the animes page.
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f2") != null);
        GenresFragment animes = (GenresFragment) tabs.getChildFragmentManager().findFragmentByTag("f2");
        // A spinner adapter means the genre list has arrived; selecting before that would have
        // nothing to pick.
        await(() -> animes.binding.spinner.getAdapter() != null);

        animes.binding.spinner.setSelection(3);
        // Fantasy lists Kite Spirits, then Lantern Garden.
        await(() -> animes.adapter.getItemCount() == 2);
        RecyclerView grid = animes.binding.recycler;
        // Measuring and laying out the grid creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Both conditions are awaited together. The activity can start before the external id is
        // stored, and checking only one of them could read the other too early.
        await(() -> shadowOf(shell).peekNextStartedActivity() != null && "tt9001".equals(((MediaSourceAdapter) animes.adapter).externalId));
        Intent opened = shadowOf(shell).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Kite Spirits", ((Media) opened.getSerializableExtra("movie")).getName());
        // The request path carries the anime's id (21) and the server's api code.
        assertTrue(server.received.contains("GET /api/animes/show/21/local-api-code"));
    }
}
