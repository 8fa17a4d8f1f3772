/*
 * Exercises the search fragment inside the app shell against a local replacement server. The first
 * test submits a matching query, lays out the results list and taps a row to open the details
 * activity. It then submits a query with no match on the same fragment to check the no-results
 * text. The second test waits for the filter spinner to be filled, runs a broad query and narrows
 * it by picking a genre. Class setup publishes the server URL and API code as system properties
 * before any activity is built.
 */
package search;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import server.ReplacementServer;

/**
 * SEARCH-1: a query shows the matching titles (a tap opens one), a query with no match the
 * no-results text, also right after a query that had results.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /**
     * Started once for the class and shared by both tests, so data served in one test is the same
     * in the other.
     */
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
    public void aQueryShowsItsTitlesAndAQueryWithNoMatchSaysSo() throws Exception {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(host).clickMenuItem(R.id.navigation_search);
        SearchFragment screen = (SearchFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        screen.binding.searchInput.setText("harbour");
        screen.binding.submitButton.performClick();
        await(() -> screen.adapter.getItemCount() == 1);
        // Measuring and laying out the list creates its row views. Without this,
        // findViewHolderForAdapterPosition below finds no holder.
        screen.binding.resultsList.measure(1000, 1000);
        screen.binding.resultsList.layout(0, 0, 1000, 1000);
        assertEquals(View.GONE, screen.binding.noResultsLayout.getVisibility());
        screen.binding.resultsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootLayout).performClick();
        // The tap does not open the screen itself; it leaves a started intent on the shadow
        // activity, which names the details activity.
        assertEquals(MovieDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // Reuses the fragment that just showed a result, so the no-results layout must appear even
        // after a query that had results.
        screen.binding.searchInput.setText("zzz");
        screen.binding.submitButton.performClick();
        await(() -> screen.binding.noResultsLayout.getVisibility() == View.VISIBLE);
        assertEquals("No Results found for zzz", screen.binding.noResultsText.getText().toString());
    }

    /** SEARCH-3: the season filter lists its choices and narrows the results to the chosen genre's titles. */
    @Test
    public void theFilterNarrowsTheResults() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_search);
        SearchFragment screen = (SearchFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The spinner's adapter is set only once its choices have loaded, so the selection can be
        // read only after this wait.
        await(() -> screen.filterSpinner.getAdapter() != null);
        assertEquals("All", screen.filterSpinner.getSelectedItem().toString());

        screen.binding.searchInput.setText("r");
        screen.binding.submitButton.performClick();
        // The one-letter query "r" matches ten titles in the server data, giving the filter
        // something to narrow.
        await(() -> screen.adapter.getItemCount() == 10);
        // Index 0 is "All", and the assertion below confirms that index 2 is "Drama". Choosing it
        // cuts the ten results to three.
        screen.filterSpinner.setSelection(2);
        await(() -> screen.adapter.getItemCount() == 3);
        assertEquals("Drama", screen.filterSpinner.getSelectedItem().toString());
        assertEquals("Salt Roads", ((Media) screen.adapter.getCurrentList().get(2)).getDisplayName());
    }
}
