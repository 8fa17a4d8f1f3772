/*
 * Two screens against the replacement server. An upcoming title with an id the server does not
 * know, 99, must set the view model's error message, log the request with that id, leave the
 * screen open and leave the title blank. A cast details screen opened for cast id 100 must show
 * the name it was given, request that member's filmography route, and list only titles whose cast
 * includes id 100.
 */
package com.zanime_newapp.ui.viewmodels;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.data.model.upcoming.Upcoming;
import com.zanime_newapp.ui.casts.CastDetailsActivity;
import com.zanime_newapp.ui.upcoming.UpcomingTitlesActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

/** BROWSE-6's error path on the upcoming screen, and BROWSE-5's cast details screen. */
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
    public void anUnknownUpcomingTitleReportsTheErrorAndStays() throws Exception {
        Upcoming upcoming = new Upcoming();
        upcoming.id = 99;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpcomingTitlesActivity.class).putExtra("movie", upcoming);
        UpcomingTitlesActivity screen = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();

        // errorMessage is read from the view model; a non-null value marks the failed load as
        // handled.
        await(() -> screen.viewModel.errorMessage.getValue() != null);
        // The logged request carries the id followed by the server's code segment, which shows the
        // screen asked for exactly this title.
        assertTrue(server.received.contains("GET /api/upcoming/show/99/local-api-code"));
        assertFalse(screen.isFinishing());
        // A blank title shows that nothing from the failed response was bound to the view.
        assertEquals("", screen.binding.titleView.getText().toString());
    }

    @Test
    public void aCastMemberShowsTheirTitlesFromTheirRoute() throws Exception {
        Cast cast = new Cast();
        cast.id = "100";
        cast.name = "Ada Marsh";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastDetailsActivity.class).putExtra("cast", cast);
        CastDetailsActivity screen = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();

        // A non-empty filmography adapter marks the route's titles as arrived.
        await(() -> screen.binding.filmography.getAdapter().getItemCount() > 0);
        assertEquals("Ada Marsh", screen.binding.castName.getText().toString());
        assertTrue(server.received.contains("GET /api/filmographie/detail/100/local-api-code"));
        // Each listed title must include a cast entry with id 100, so no title from outside this
        // member's filmography is shown.
        for (Object title : screen.adapter.getCurrentList()) {
            assertTrue(((Media) title).getCast().stream().anyMatch(c -> "100".equals(c.getId())));
        }
    }
}
