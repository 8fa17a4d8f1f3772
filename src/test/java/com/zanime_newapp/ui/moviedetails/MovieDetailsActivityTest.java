/*
 * Drives the movie details screen, its notification-launched subclass and the player it opens in
 * Robolectric against a test server started once for the class. It checks what the screen shows,
 * what the server receives and what the local database keeps. Before each test the favorites,
 * reports and resumes arrays are emptied and the test waits until the app has settings. open
 * builds the screen for a movie id and waits for the progress bar to hide. signIn stores tokens
 * from a direct API login, so tests that need a session call it before open. Rows builds resume
 * rows that tests add to the server before opening a screen.
 */
package com.zanime_newapp.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.ui.casts.CastDetailsActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.zanime_newapp.ui.trailer.TrailerPreviewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.network.ApiService;
import app.network.RetrofitClient;
import model.MediaModel;
import server.ReplacementServer;
import util.AppUtils;

/** MOVIE-1 to 7, BROWSE-5, DOWNLOADS-1 (movie): the movie details screen against the replacement server and the local library. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    /**
     * Shared by every test in the class; tests read its data and its log of received requests.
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
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * The Robolectric application, cast to the app's class to reach its managers, repositories and
     * database.
     */
    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Sleeps 20 ms and idles the main looper, up to 500 rounds (about 10 seconds), then fails the
     * test with "reached in time" if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("reached in time", done.getAsBoolean());
    }

    @Before
    public void settingsLoaded() throws Exception {
        // The server outlives each test, so these arrays are replaced with empty ones; otherwise
        // rows left by one test would break the counts and the index-0 reads in the next.
        server.data().add("favorites", new JsonArray());
        server.data().add("reports", new JsonArray());
        server.data().add("resumes", new JsonArray());
        // Tests start only once the app's settings have arrived, so every screen is built with
        // them in place.
        waitFor(() -> app().settingsManager.getSettings().getLatestVersion() != null);
    }

    /**
     * Logs in through the API directly and saves the returned tokens, skipping the login screens.
     * Retrofit's body() is null for an unsuccessful response, and that null would be passed on as
     * it is.
     */
    static void signIn() throws Exception {
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
    }

    /**
     * Builds the details screen with a Media holding only the id. The screen must load everything
     * else itself; the progress bar hiding marks that load as done.
     */
    static MovieDetailsActivity open(String id) throws Exception {
        Media movie = new Media();
        movie.id = id;
        Intent intent = new Intent(app(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void detailsCastAndRelatedsComeFromTheServer() throws Exception {
        MovieDetailsActivity activity = open("1");

        assertEquals("The Quiet Harbour", activity.binding.textMovieTitle.getText().toString());
        assertEquals("A lighthouse keeper finds a message in the fog.", activity.binding.textOverviewLabel.getText().toString());
        assertEquals("Drama", activity.binding.mgenres.getText().toString());
        assertEquals("7.8", activity.binding.viewMovieRating.getText().toString());
        // The cast arrives after the main details, so it gets its own wait.
        waitFor(() -> !activity.casts.isEmpty());
        assertEquals("Ada Marsh", activity.casts.get(0).getName());
        // Paper Crowns shares the Drama genre.
        waitFor(() -> activity.binding.rvMylike.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.relatedNotFound.getVisibility());
        // The adapter must exist and have items before a layout can produce rows.
        waitFor(() -> activity.binding.rvMylike.getAdapter() != null && activity.binding.rvMylike.getAdapter().getItemCount() > 0);
        // A RecyclerView creates child rows only when it is laid out. Measuring and laying it out
        // by hand at 1000 by 400 makes child 0 the first related title.
        activity.binding.rvMylike.measure(0, 0);
        activity.binding.rvMylike.layout(0, 0, 1000, 400);
        TextView related = activity.binding.rvMylike.getChildAt(0).findViewById(R.id.titleText);
        assertEquals("Paper Crowns", related.getText().toString());
    }

    @Test
    public void aTitleWithoutRelatedsSaysSo() throws Exception {
        MovieDetailsActivity activity = open("2");
        waitFor(() -> activity.binding.relatedNotFound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.rvMylike.getVisibility());
        // Movie 2 also carries the premium mark; it is the same movie that is refused to a free
        // user further down.
        assertEquals(View.VISIBLE, activity.binding.moviePremuim.getVisibility());
    }

    @Test
    public void favouriteOnlineIsAddedAndRemovedOnTheServer() throws Exception {
        signIn();
        MovieDetailsActivity activity = open("1");
        // Waiting for the favorite-status request means the click toggles from the server's answer
        // and not from the initial state.
        waitFor(() -> server.received.contains("GET /api/movie/isMovieFavorite/1"));

        activity.binding.favoriteIcon.performClick();
        waitFor(() -> activity.favorite);
        JsonObject row = server.data().getAsJsonArray("favorites").get(0).getAsJsonObject();
        assertEquals("1", row.get("mediaId").getAsString());
        // getCreatedFromResId reports which drawable resource the icon was set from, which proves
        // the icon switched and then switched back.
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());

        activity.binding.favoriteIcon.performClick();
        waitFor(() -> !activity.favorite);
        assertEquals(0, server.data().getAsJsonArray("favorites").size());
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteSignedOutIsKeptInTheLocalLibrary() throws Exception {
        // No sign-in here, so the favorite is kept in the local media repository and the server's
        // favorites stay empty.
        MovieDetailsActivity activity = open("3");

        activity.binding.favoriteIcon.performClick();
        waitFor(() -> app().mediaRepository.isFavorite(3));

        activity.binding.favoriteIcon.performClick();
        waitFor(() -> !app().mediaRepository.isFavorite(3));
        assertEquals(0, server.data().getAsJsonArray("favorites").size());
    }

    @Test
    public void resumeBarShowsTheServersResumePointOfThisDeviceOnly() throws Exception {
        signIn();
        // Worked numbers: a position of 600000 in a duration of 6000000 ms is 10 percent, and the
        // 5400000 ms left is 90 minutes, which gives the progress and the label checked below.
        JsonObject point = Rows.resume(1, "1", 600000, 6000000);
        // The row is first tagged with another device's id, so the screen receives resume data but
        // must keep the bar hidden.
        point.addProperty("deviceId", "another-device");
        server.data().getAsJsonArray("resumes").add(point);
        MovieDetailsActivity elsewhere = open("1");
        // Waiting for the resume data proves that the bar is hidden on purpose and not simply
        // because nothing has loaded yet.
        waitFor(() -> elsewhere.viewModel.resumeMutableLiveData.getValue() != null);
        assertEquals(View.GONE, elsewhere.binding.resumeLinear.getVisibility());

        // Gson's JsonArray holds the added object itself, so editing this object retags the stored
        // row for this device before the second screen opens.
        point.addProperty("deviceId", AppUtils.getDeviceId(app()));
        MovieDetailsActivity activity = open("1");

        waitFor(() -> activity.binding.resumeLinear.getVisibility() == View.VISIBLE);
        assertEquals(10, activity.binding.resumeProgressBar.getProgress());
        assertEquals("90 min left", activity.binding.timeRemaning.getText().toString());
    }

    @Test
    public void reportReachesTheServer() throws Exception {
        MovieDetailsActivity activity = open("1");

        activity.binding.report.performClick();
        // The report dialog is shown synchronously by the click, so the latest dialog can be taken
        // at once.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound");
        dialog.findViewById(R.id.bt_submit).performClick();

        // The server's report must carry the movie title along with the typed message.
        waitFor(() -> server.data().getAsJsonArray("reports").size() == 1);
        JsonObject report = server.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("The Quiet Harbour", report.get("title").getAsString());
        assertEquals("No sound", report.get("message").getAsString());
        waitFor(() -> !dialog.isShowing());
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());

        // An empty report is sent and closes the same way.
        activity.binding.report.performClick();
        android.app.Dialog empty = ShadowDialog.getLatestDialog();
        // Idling lets the new dialog finish showing before it is checked and submitted empty; an
        // empty message still counts as a second report.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isShowing());
        empty.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> server.data().getAsJsonArray("reports").size() == 2);
        waitFor(() -> !empty.isShowing());
    }

    @Test
    public void castRowsOpenTheCastScreen() throws Exception {
        // Each row holds a movie id, the name of its first cast member and that member's role as
        // shown.
        for (String[] movie : new String[][] {{"1", "Ada Marsh", "Actress"}, {"2", "Ben Okoro", "Actor"}}) {
            MovieDetailsActivity activity = open(movie[0]);
            RecyclerView cast = activity.binding.recyclerViewCastMovieDetail;
            waitFor(() -> cast.getAdapter() != null && cast.getAdapter().getItemCount() > 0);
            // Laid out by hand so the RecyclerView creates its rows, as with the related list.
            cast.measure(0, 0);
            cast.layout(0, 0, 1000, 400);
            View row = cast.getChildAt(0);
            assertEquals(movie[2], ((TextView) row.findViewById(R.id.casterRole)).getText().toString());

            // Clicking a cast row opens the cast screen with that member serialized under "cast".
            row.performClick();
            Intent screen = shadowOf(activity).getNextStartedActivity();
            assertEquals(CastDetailsActivity.class.getName(), screen.getComponent().getClassName());
            assertEquals(movie[1], ((Cast) screen.getSerializableExtra("cast")).getName());
        }
    }

    @Test
    public void resumePlaysTheMovieInThePlayerAndKeepsItsHistory() throws Exception {
        signIn();
        server.data().getAsJsonArray("resumes").add(Rows.resume(1, "1", 600000, 6000000));
        MovieDetailsActivity activity = open("1");
        waitFor(() -> activity.binding.resumeLinear.getVisibility() == View.VISIBLE);

        // Resume hands the server's resume point and the movie's link to the in-app player through
        // the media request extra.
        activity.binding.resumePlay.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppUtils.IN_APP_PLAYER, player.getComponent().getClassName());
        MediaModel request = (MediaModel) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/harbour.m3u8", request.videoUri);
        assertEquals("1", request.mediaId);
        // The history row is written off the main thread, so the query is polled until the row
        // exists with type "0". try-with-resources closes each cursor between polls.
        waitFor(() -> {
            try (Cursor row = app().database.query("SELECT type FROM history WHERE mediaId = ?", new Object[] {"1"})) {
                return row.moveToFirst() && "0".equals(row.getString(0));
            }
        });

        // The player it opens (behind a passed licence check) starts at the server's point.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("access", "granted").commit();
        // The controller is built without creating the activity, so the field can be set before
        // setup runs the player's creation.
        ActivityController<EasyPlexMainPlayer> opened = Robolectric.buildActivity(EasyPlexMainPlayer.class, player);
        opened.get().verificationSent = true;
        EasyPlexMainPlayer screen = opened.setup().get();
        // The player must seek to at least the server's resume point of 600000 ms.
        waitFor(() -> screen.exoPlayer.getCurrentPosition() >= 600000L);
    }

    @Test
    public void aHostedVideoIsResolvedOnTheServerAndPlays() throws Exception {
        MovieDetailsActivity activity = open("3");

        activity.binding.PlayButtonIcon.performClick();
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the server list is the hosted source; choosing it makes the app ask the server
        // to resolve the link before the player opens.
        assertEquals("Hosted", servers.getListView().getAdapter().getItem(1).toString());
        servers.getListView().performItemClick(null, 1, 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppUtils.IN_APP_PLAYER, player.getComponent().getClassName());
        assertEquals("http://media.invalid/crowns-auto.mp4", ((MediaModel) player.getSerializableExtra("easyplex_media_key")).videoUri);
        // received is copied into a new list, and the stream runs on that copy; a request path
        // ending in /resolve must be among them.
        assertTrue(new java.util.ArrayList<>(server.received).stream().anyMatch(r -> r.endsWith("/resolve")));
    }

    @Test
    public void aFreeUserGetsOnlyTheBannersTheSettingsTurnOn() throws Exception {
        MovieDetailsActivity activity = open("3");

        // With the shown settings, a free user sees the general banner container while the other
        // banner stays hidden.
        assertEquals(View.VISIBLE, activity.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.startAppBanner.getVisibility());
    }

    @Test
    public void aPremiumMovieIsPremiumOnlyForAFreeUser() throws Exception {
        MovieDetailsActivity activity = open("2");

        activity.binding.PlayButtonIcon.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // A free user gets the premium-required message in a dialog, and no activity is started.
        assertEquals(activity.getString(R.string.error_premium_required), message.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadKeepsADownloadRowAndStartsTheDownload() throws Exception {
        MovieDetailsActivity activity = open("3");

        activity.binding.downloadMovie.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing the in-app download must close the dialog at once; the idle then runs the work
        // it queued.
        dialog.findViewById(R.id.download_in_app).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.zanime_newapp.ui.downloadmanager.core.DownloadEngine engine = com.zanime_newapp.ui.downloadmanager.core.DownloadEngine.getInstance(app());
        // The download DAO is queried on the engine's io executor and awaited with get, so exactly
        // one engine download must exist by now.
        assertEquals(1, engine.io.submit(() -> engine.db.downloadDao().getAll()).get().size());
        assertEquals("com.zanime_newapp.ui.downloadmanager.service.DownloadService", shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // The app's own downloads table gets a row keyed by the movie id, written asynchronously,
        // so it is polled.
        waitFor(() -> {
            try (Cursor row = app().database.query("SELECT id FROM downloads WHERE id = ?", new Object[] {"3"})) {
                return row.moveToFirst();
            }
        });
    }

    @Test
    public void shareAndTrailerOpenTheirScreens() throws Exception {
        MovieDetailsActivity activity = open("1");

        activity.binding.shareIcon.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser that wraps the actual share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("The Quiet Harbour"));

        activity.binding.RecycleViewTrailerLayout.performClick();
        Intent trailer = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("1", ((Media) trailer.getSerializableExtra("movie")).getId());
        // Opening share and the trailer must leave the details screen running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMovieFromANotificationShowsItsDetails() throws Exception {
        Media movie = new Media();
        movie.id = "1";
        Intent intent = new Intent(app(), MovieNotificationLaunchActivity.class).putExtra("movie", movie);
        // The notification-launched subclass takes the same movie extra and must load the same
        // details.
        MovieNotificationLaunchActivity activity = Robolectric.buildActivity(MovieNotificationLaunchActivity.class, intent).setup().get();

        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("The Quiet Harbour", activity.binding.textMovieTitle.getText().toString());
        assertEquals("Drama", activity.binding.mgenres.getText().toString());
    }

    @Test
    public void anUnknownTitleReportsTheErrorAndKeepsTheLoader() throws Exception {
        Media movie = new Media();
        movie.id = "999";
        Intent intent = new Intent(app(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();

        // Movie 999 is unknown to the server, so the view model's error message must mention 404
        // and the progress bar stays up.
        waitFor(() -> activity.viewModel.errorMessage.getValue() != null);
        assertTrue(activity.viewModel.errorMessage.getValue().contains("404"));
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void aRefusedFavouriteLeavesTheIconAsItWas() throws Exception {
        MovieDetailsActivity activity = open("1");
        // A session the server no longer knows: the add is refused after one refresh try.
        app().sessionStore.saveAuthTokens(new app.model.AuthTokens("unknown-access", "unknown-refresh"));

        // The add is made with tokens the server rejects.
        activity.binding.favoriteIcon.performClick();
        // The refresh request shows the refused add reached its retry; the idle then runs the
        // failure callback, and the favorite flag must stay false with nothing stored.
        waitFor(() -> server.received.contains("POST /api/refresh"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.favorite);
        assertEquals(0, server.data().getAsJsonArray("favorites").size());
    }

    /** A resume row as the server keeps it. */
    static final class Rows {
        /**
         * Builds a resume row with id fixed at 1 and this device's id; tests overwrite deviceId to
         * stand for another device. Position and duration are in milliseconds, as the 90-minute
         * example above works out.
         */
        static JsonObject resume(int userId, String mediaId, int position, int duration) {
            JsonObject row = new JsonObject();
            row.addProperty("id", 1);
            row.addProperty("user_id", userId);
            row.addProperty("mediaId", mediaId);
            row.addProperty("position", position);
            row.addProperty("duration", duration);
            row.addProperty("deviceId", AppUtils.getDeviceId(app()));
            return row;
        }
    }
}
