/*
 * Runs the anime details screen against the shared test server from AnimeEpisodesTest, with its
 * settings switched so favourites and resume points stay on the device and the cast comes from a
 * credits request. The class only borrows that class's static server, helpers and per-test setup.
 * It changes the server's settings once, before any test runs.
 */
package com.zanime_newapp.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.app;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.await;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.openFromHome;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.server;
import static com.zanime_newapp.ui.animes.AnimeEpisodesTest.text;

import com.google.gson.JsonObject;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ANIME-4, ANIME-1 and ANIME-5 with the server's settings keeping favourites and resume points on the device and taking the cast from TMDB. */
@RunWith(RobolectricTestRunner.class)
public class AnimeLocalFavouritesAndImdbCastTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AnimeEpisodesTest.startServer();
        // The settings object is edited only after the shared server has started. The new values
        // are in place before any test's setup loads them.
        JsonObject settings = server.data().getAsJsonObject("settings");
        settings.addProperty("favoriteOnline", 0);
        settings.addProperty("defaultCastOption", "IMDB");
        settings.addProperty("resumeOffline", 1);
    }

    @AfterClass
    public static void stopServer() {
        AnimeEpisodesTest.stopServer();
    }

    @Before
    public void settingsLoaded() throws Exception {
        // Runs the other class's per-test setup through a throwaway instance, so both classes wait
        // for the settings in the same way.
        new AnimeEpisodesTest().settingsLoaded();
    }

    @Test
    public void favouriteOfflineIsKeptInTheLocalLibrary() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        activity.binding.favoriteButton.performClick();
        // The watchlist change is polled rather than checked at once, because the click's effect
        // does not have to land before the next line runs.
        await(() -> app().mediaRepository.isAnimeInWatchlist(21));
        assertEquals("Added: Kite Spirits", ShadowToast.getTextOfLatestToast());

        activity.binding.favoriteButton.performClick();
        await(() -> !app().mediaRepository.isAnimeInWatchlist(21));
        assertEquals("Removed: Kite Spirits", ShadowToast.getTextOfLatestToast());
        // With favoriteOnline set to 0, the server's favorites array is still empty after the add
        // and remove round trip.
        assertEquals(0, server.data().getAsJsonArray("favorites").size());
    }

    @Test
    public void theResumePanelShowsTheEpisodesPointKeptOnTheDevice() throws Exception {
        AnimeDetailsActivity activity = AnimeEpisodesTest.watchedAMinuteOfTheFirstEpisode();

        EpisodePlaybackTest.resumePanelShowsTheMinute(activity.binding, "Kite Spirits : First Wind");
        activity.binding.resumePlay.performClick();
        EpisodePlaybackTest.resumesAtTheMinute(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withTheImdbCastOptionTheCastComesFromTmdb() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        // The cast adapter is attached later, so row 0 can only be read once it is non-null.
        await(() -> activity.binding.recyclerViewCast.getAdapter() != null);
        assertEquals("Ada Marsh", text(activity.binding.recyclerViewCast, 0, R.id.casterName));
        // server.received holds request lines such as "GET /...". Any GET whose path contains
        // tv/9001/credits passes this check.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("GET ") && r.contains("tv/9001/credits")));
    }
}
