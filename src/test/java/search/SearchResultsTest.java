package search;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.viewmodels.SearchViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

/** SEARCH-1 and SEARCH-2: a query lists the server's matching titles, none for a word it lacks; reload asks again. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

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
    public void aQueryListsTheMatchingTitlesAndReloadAsksAgain() throws Exception {
        SearchViewModel viewModel = new SearchViewModel(RuntimeEnvironment.getApplication());
        viewModel.items.observeForever(list -> { });
        viewModel.search("harbour");
        await(() -> viewModel.items.getValue() != null && !viewModel.items.getValue().isEmpty());
        PagedList<Media> found = viewModel.items.getValue();
        assertEquals(1, found.size());
        assertEquals("The Quiet Harbour", found.get(0).getTitle());

        viewModel.reload();
        await(() -> viewModel.items.getValue() != found && !viewModel.items.getValue().isEmpty());
        assertEquals(2, new java.util.ArrayList<>(server.received).stream().filter("GET /api/search/harbour/local-api-code"::equals).count());

        PagedList<Media> reloaded = viewModel.items.getValue();
        viewModel.search("zzz");
        await(() -> viewModel.items.getValue() != reloaded);
        assertTrue(server.received.contains("GET /api/search/zzz/local-api-code"));
        assertTrue(viewModel.items.getValue().isEmpty());
    }
}
