/*
 * Checks the series details screen under Robolectric against a local ReplacementServer and the
 * app's local data. It covers the shown metadata, the first season's episodes, related titles,
 * favourites with and without a session, the 404 path for an unknown id, the header buttons, and
 * the report dialog. The server is started once for the class, and its URL and API code are
 * published as system properties before any screen is built. The static helpers app(), await(),
 * open() and text() support the tests, and the assertions read server.received to prove which
 * requests were sent.
 */
package com.zanime_newapp.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.model.AuthTokens;
import app.network.ApiService;
import app.network.RetrofitClient;
import server.ReplacementServer;

/** SERIE-1, SERIE-2, SERIE-6 and SERIE-7 against the replacement server and the local database. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {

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
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Polls up to 200 times with a 20 ms sleep each, about 4000 ms in all, and idles the main
     * looper after each sleep. Background work gets real time to run, and work posted to the main
     * thread gets drained. If the condition is still false after the last round, the final assert
     * fails the test.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    /** The serie's screen, reached from its card on home. */
    static SerieDetailsActivity open(String name) throws InterruptedException {
        return EpisodePlaybackTest.openSerie(name, 2);
    }

    /**
     * Measures the list and lays it out in a 1000 by 4000 box so its rows exist as child views;
     * row is an index among the laid-out children, not an adapter position.
     */
    static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSerieAndTheEpisodesOfItsFirstSeason() throws Exception {
        SerieDetailsActivity activity = open("Salt Roads");
        assertEquals("Salt Roads", activity.binding.textTitle.getText().toString());
        assertEquals("2020", activity.binding.textReleaseYear.getText().toString());
        assertEquals("Drama, Action", activity.binding.textGenre.getText().toString());
        // The year, genres, season count and rating are read from the server's data for this
        // series once the screen is open.
        assertEquals("Seasons: 1", activity.binding.textSeasons.getText().toString());
        assertEquals("8.2", activity.binding.textRating.getText().toString());

        // Episodes arrive asynchronously, so the count is awaited before the test checks that the
        // season request went out and reads the row titles.
        await(() -> activity.episodeAdapter.getItemCount() == 2);
        assertTrue(server.received.contains("GET /api/series/season/111/" + server.apiCode()));
        assertEquals("The Well", text(activity.episodeList.binding.recyclerView, 0, R.id.eptitle));
        assertEquals("Mirage", text(activity.episodeList.binding.recyclerView, 1, R.id.eptitle));
        assertEquals(View.GONE, activity.episodeList.binding.progressBar.getVisibility());
        assertEquals(View.GONE, activity.episodeList.binding.noEpisodes.getVisibility());
        // Related titles come from a separate request, so the test awaits both the request and the
        // attached adapter before counting its items.
        await(() -> server.received.contains("GET /api/series/relateds/11/" + server.apiCode()));
        await(() -> activity.binding.relatedRecyclerView.getAdapter() != null);
        assertEquals(1, activity.binding.relatedRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.noRelatedText.getVisibility());
    }

    @Test
    public void favouriteTapSavesTheSerieInTheLocalWatchlist() throws Exception {
        SerieDetailsActivity activity = open("Salt Roads");
        // No session is stored in this test, so each tap toggles the local watchlist and shows an
        // Added or Removed toast with the title.
        assertTrue(!activity.isFavorite);
        activity.binding.favoriteButton.performClick();
        assertEquals("Added: Salt Roads", ShadowToast.getTextOfLatestToast());
        await(() -> app().mediaRepository.isSerieInWatchlist(11));

        activity.binding.favoriteButton.performClick();
        assertEquals("Removed: Salt Roads", ShadowToast.getTextOfLatestToast());
        await(() -> !app().mediaRepository.isSerieInWatchlist(11));
    }

    @Test
    public void signedInFavouriteTapGoesToTheServer() throws Exception {
        // The saved tokens put the screen on server favourites, and the test waits for
        // favoriteLiveData to hold its first value before tapping.
        AuthTokens tokens = RetrofitClient.createService(ApiService.class).login("viewer@example.com", "viewer-pass").execute().body();
        app().sessionStore.saveAuthTokens(tokens);
        SerieDetailsActivity activity = open("Salt Roads");
        await(() -> activity.viewModel.favoriteLiveData.getValue() != null);
        activity.binding.favoriteButton.performClick();
        await(() -> activity.isFavorite);
        // Adding goes out as a POST and removing, below, as a DELETE, both keyed by series id 11.
        assertTrue(server.received.contains("POST /api/serie/addtofav/11"));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());

        activity.binding.favoriteButton.performClick();
        await(() -> !activity.isFavorite);
        assertTrue(server.received.contains("DELETE /api/serie/removefromfav/11"));
    }

    @Test
    public void unknownSerieLeavesThePageEmptyAndKeepsTheError() throws Exception {
        // The test waits for the API key to load so that the details request is made with it.
        await(() -> app().settingsManager.getSettings().apiKey != null);
        Media serie = new Media();
        serie.id = "999";
        // A bare Media with only an id is passed, so every shown field would have to come from the
        // server, which answers this id with a 404.
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app(), SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        await(() -> activity.viewModel.errorMessage.getValue() != null);
        assertTrue(activity.viewModel.errorMessage.getValue().contains("404"));
        // The error stays in the view model while the title remains empty and no episodes are
        // listed.
        assertEquals("", activity.binding.textTitle.getText().toString());
        assertEquals(0, activity.episodeAdapter.getItemCount());
    }

    /** Each control shows with a size (its placeholder) and takes a tap. */
    static void shownAndTappable(View... controls) {
        for (View control : controls) {
            assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0 && control.hasOnClickListeners());
        }
    }

    @Test
    public void theButtonsShowAndBackClosesTheScreenAndShareOpensTheChooser() throws Exception {
        SerieDetailsActivity activity = open("Salt Roads");
        shownAndTappable(activity.binding.backButton, activity.binding.reportButton, activity.binding.shareButton,
                activity.binding.playButton, EpisodePlaybackTest.row(activity, 0).binding.mPlay,
                EpisodePlaybackTest.row(activity, 0).binding.menuButton);
        activity.binding.shareButton.performClick();
        // Share must start a chooser that wraps an intent whose text contains the series title.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Salt Roads"));

        activity.binding.backButton.performClick();
        // The back tap must finish this activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReportReachesTheServerAndClosesItsDialogWithAToast() throws Exception {
        SerieDetailsActivity activity = open("Salt Roads");
        activity.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound");
        dialog.findViewById(R.id.bt_submit).performClick();

        await(() -> !dialog.isShowing());
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received.contains("POST /api/report/" + server.apiCode()));
        assertFalse(dialog.isShowing());
    }
}
