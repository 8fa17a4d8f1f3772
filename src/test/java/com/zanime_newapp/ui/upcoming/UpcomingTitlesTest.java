/*
 * Checks the upcoming-title screen against the replacement server: opened with only id 41, it
 * should show the server's title and release date, start movie details for the same id and then
 * finish itself.
 */
package com.zanime_newapp.ui.upcoming;

import static media.paging.MoviesBySortTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.upcoming.Upcoming;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReplacementServer;

/** BROWSE-6: the upcoming screen shows the server's title, then opens it and closes. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTitlesTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 picks a free port, and the URL and API code reach the app through system
        // properties set before any activity is built.
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theTitleIsShownThenOpened() throws Exception {
        Upcoming upcoming = new Upcoming();
        // Only the id is set, so the title and date shown below can only come from the server's
        // answer.
        upcoming.id = 41;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpcomingTitlesActivity.class).putExtra("movie", upcoming);
        UpcomingTitlesActivity screen = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();

        // The screen finishes itself after it opens the details screen, so waiting for isFinishing
        // also waits for the load and the launch.
        await(screen::isFinishing);
        assertEquals("Glass Orchard", screen.binding.titleView.getText().toString());
        assertEquals("2027-03-01", screen.binding.releaseDateView.getText().toString());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The numeric id 41 is expected to arrive in the Media extra as the string "41".
        assertEquals("41", ((Media) opened.getSerializableExtra("movie")).getId());
    }
}
