package media.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.network.ApiService;
import app.network.RetrofitClient;
import server.ReplacementServer;

/** BROWSE-3: the movies tab's sort choices page through the server's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class MoviesBySortTest {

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

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void byYearLoadsTheFirstPageThenAsksForTheNext() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        await(() -> app.settingsManager.getSettings().apiKey != null);
        YearMediaSourceFactory factory = new YearMediaSourceFactory(RetrofitClient.createService(ApiService.class), app.settingsManager);
        LiveData<PagedList<Media>> list = new LivePagedListBuilder<>(factory,
                new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).build()).build();
        list.observeForever(page -> { });

        await(() -> list.getValue() != null && list.getValue().size() == 5);
        PagedList<Media> movies = list.getValue();
        assertEquals("Ember Run", movies.get(0).getTitle());
        assertEquals("Paper Crowns", movies.get(2).getTitle());
        movies.loadAround(2);
        await(() -> new java.util.ArrayList<>(server.received).stream().filter("GET /api/movies/byyear/local-api-code"::equals).count() == 2);
        assertEquals(factory.sourceLiveData.getValue(), movies.getDataSource());
    }
}
