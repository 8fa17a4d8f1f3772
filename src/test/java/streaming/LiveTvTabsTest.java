/*
 * Opens the live TV entry of the app shell's navigation and moves the tab pager to its fourth tab.
 * It then waits for the page fragment, whose category spinner and channel list load from a local
 * replacement server. The test lays out the channel list and taps the first row, checking that the
 * streaming details activity starts with that channel passed as a serialized extra. Class setup
 * publishes the server URL and API code as system properties before the shell is built.
 */
package streaming;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;
import tf.TrendingFragment;

/** BROWSE-7: the app bar's live TV opens tabs whose last one lists a category's channels; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTabsTest {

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
    public void aCategoryListsItsChannelsAndATapOpensOne() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_live);
        StreamingTabsFragment tabs = (StreamingTabsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Tab index 3 is the last tab, labelled "Streaming".
        assertEquals("Streaming", tabs.binding.tabLayout.getTabAt(3).getText().toString());
        // Passing false switches pages without smooth scrolling, so the page is requested at once.
        tabs.binding.viewPager.setCurrentItem(3, false);
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which here
        // is the position, so "f3" is the streaming page.
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f3") != null);
        TrendingFragment live = (TrendingFragment) tabs.getChildFragmentManager().findFragmentByTag("f3");

        // Both conditions are needed: the spinner's categories and the first category's channels
        // arrive in separate loads.
        await(() -> live.binding.spinner.getAdapter() != null && live.channels.getItemCount() == 1);
        assertEquals("News", live.binding.spinner.getSelectedItem().toString());
        // The selected category "News" has id 10, so the channel list is fetched for that id.
        assertTrue(server.received.contains("GET /api/categories/streaming/show/10/local-api-code"));

        // Lays the list out so its first row has a view holder to click.
        live.binding.recycler.measure(1000, 1000);
        live.binding.recycler.layout(0, 0, 1000, 1000);
        live.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(shell).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The channel travels to the details screen as the serializable extra "movie".
        assertEquals("Harbor News Live", ((Media) opened.getSerializableExtra("movie")).getName());
    }
}
