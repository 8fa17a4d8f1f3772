package com.zanime_newapp.ui.viewmodels;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zanime_newapp.EasyPlexApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

/**
 * What the upcoming screen (BROWSE-6) and the cast details screen (BROWSE-5) load; the screens
 * themselves wait for ChangeObserver and UiUpdateCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleDetailsLoadTest {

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
    public void anUpcomingTitleComesFromItsRouteAndAnUnknownOneReportsTheError() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        UpcomingViewModel viewModel = new UpcomingViewModel();
        viewModel.load(app.animeRepository, 41);
        await(() -> viewModel.upcoming.getValue() != null);
        assertEquals("Glass Orchard", viewModel.upcoming.getValue().getTitle());
        assertTrue(server.received.contains("GET /api/upcoming/show/41/local-api-code"));

        viewModel.load(app.animeRepository, 99);
        await(() -> viewModel.errorMessage.getValue() != null);
        assertEquals("Glass Orchard", viewModel.upcoming.getValue().getTitle());
    }

    @Test
    public void aCastMemberAndTheirTitlesComeFromTheirRoutes() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        CastViewModel viewModel = new CastViewModel();
        viewModel.load(app.animeRepository, "100");
        viewModel.filmography.observeForever(list -> { });
        await(() -> viewModel.castData.getValue() != null
                && viewModel.filmography.getValue() != null && !viewModel.filmography.getValue().isEmpty());
        assertEquals("Ada Marsh", viewModel.castData.getValue().getName());
        assertTrue(viewModel.filmography.getValue().stream().allMatch(m -> m.getCast().stream().anyMatch(c -> "100".equals(c.getId()))));
        assertTrue(server.received.contains("GET /api/filmographie/detail/100/local-api-code"));
    }
}
