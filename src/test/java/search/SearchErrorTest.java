/*
 * Drives the search screen inside the app shell against a local replacement server. The server is
 * stopped before a query so the fragment shows its error view and retry button, then restarted on
 * the same port before retry is pressed. Class setup starts the server and publishes its URL and
 * API code as system properties before any test builds an activity, and teardown stops it.
 */
package search;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

/** SEARCH-2: with the server down the search shows its error and retry; retry fetches once it is up. */
@RunWith(RobolectricTestRunner.class)
public class SearchErrorTest {

    /**
     * Shared by setup, the test and teardown. The test swaps in a restarted instance, so teardown
     * stops whichever server is current at the end.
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
    public void aFailedSearchShowsTheErrorAndRetryFetchesAgain() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        shadowOf(shell).clickMenuItem(R.id.navigation_search);
        SearchFragment screen = (SearchFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Read before stopping, so the restarted server binds the same port and the URL already
        // stored in the system property still reaches it.
        int port = Uri.parse(server.url()).getPort();
        server.stop();
        screen.binding.searchInput.setText("harbour");
        screen.binding.submitButton.performClick();
        await(() -> screen.binding.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.binding.retryButton.getVisibility());
        // A failed fetch must show the error view, not the empty-results layout.
        assertEquals(View.GONE, screen.binding.noResultsLayout.getVisibility());

        server = ReplacementServer.start(port);
        screen.binding.retryButton.performClick();
        await(() -> screen.adapter.getItemCount() == 1);
        assertEquals(View.GONE, screen.binding.errorView.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.resultsList.getVisibility());
        // The path carries the query and the API code, which shows that retry re-sent the same
        // search to the restarted server.
        assertTrue(server.received.contains("GET /api/search/harbour/local-api-code"));
    }
}
