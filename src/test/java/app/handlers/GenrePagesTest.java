package app.handlers;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.viewmodels.GenresViewModel;
import com.zanime_newapp.ui.viewmodels.StreamingGenresViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;

/** BROWSE-2: a chosen genre, network or live-TV category pages in its titles from the server. */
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

    static List<String> titles(LiveData<PagedList> pages) throws InterruptedException {
        pages.observeForever(list -> { });
        await(() -> pages.getValue() != null && !pages.getValue().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object media : pages.getValue()) {
            titles.add(((Media) media).getTitle() != null ? ((Media) media).getTitle() : ((Media) media).getName());
        }
        return titles;
    }

    @Test
    public void aGenreOrANetworkListsItsTitles() throws Exception {
        GenresViewModel viewModel = new GenresViewModel(RuntimeEnvironment.getApplication());
        LiveData<PagedList> movies = viewModel.pages(0);
        viewModel.genreId.setValue("2");
        assertEquals(List.of("The Quiet Harbour", "Paper Crowns"), titles(movies));
        assertTrue(server.received.contains("GET /api/genres/movies/show/2/local-api-code"));

        LiveData<PagedList> network = viewModel.pages(3);
        viewModel.genreId.setValue("20");
        assertEquals(List.of("Ember Run", "Salt Roads"), titles(network));
    }

    @Test
    public void aLiveTvCategoryListsItsChannels() throws Exception {
        StreamingGenresViewModel viewModel = new StreamingGenresViewModel(RuntimeEnvironment.getApplication());
        LiveData<PagedList> channels = viewModel.pages(0);
        viewModel.genreId.setValue("10");
        assertEquals(List.of("Harbor News Live"), titles(channels));
        assertTrue(server.received.contains("GET /api/categories/streaming/show/10/local-api-code"));
    }
}
