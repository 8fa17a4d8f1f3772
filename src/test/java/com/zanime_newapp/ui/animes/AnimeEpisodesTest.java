/*
 * Tests the anime details screen as reached from the home row, and supplies static helpers that
 * AnimeAdsTest reuses. Before each test, settingsLoaded empties the server's favorites and
 * reports, waits for the app's settings and signs in. openFromHome then builds the home shell,
 * clicks the named anime and builds the details screen from the intent it started, with the
 * licence fields preset. pickServer and played follow an episode's play through the server list to
 * the player intent. watchedTheFirstEpisode and watchedAMinuteOfTheFirstEpisode seed or produce a
 * resume point for the resume panel.
 */
package com.zanime_newapp.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.ServerTest;
import com.zanime_newapp.ui.seriedetails.EpisodePlaybackTest;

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

import model.MediaModel;
import server.ReplacementServer;
import util.AppUtils;

/** ANIME-1 to ANIME-7: the anime details screen, opened from the home row as a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodesTest extends ServerTest {

    /**
     * A copy of ServerTest.server made at class start, so AnimeAdsTest can reach the same server
     * through this class.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        ServerTest.startServer();
        server = ServerTest.server;
    }

    @AfterClass
    public static void stopServer() {
        ServerTest.stopServer();
    }

    public static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Checks up to 250 times, sleeping 20 ms and running main-looper tasks between checks, for
     * about 5 seconds. It then asserts once more, so a condition that never holds fails with
     * "condition met in time".
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    @Before
    public void settingsLoaded() throws Exception {
        // Fresh empty arrays each test, so the favourite counts of 1 then 0 and the report read at
        // index 0 do not see earlier tests' entries.
        server.data().add("favorites", new JsonArray());
        server.data().add("reports", new JsonArray());
        // A non-null apiKey is taken as the sign that the app finished loading its settings.
        await(() -> app().settingsManager.getSettings().apiKey != null);
        // Home is reached only signed in (the login screen comes first).
        signIn();
    }

    /**
     * Measures at an exact width of 2000 and at most 4000 high, then lays out, so the RecyclerView
     * binds rows and getChildAt returns them. Rows below 4000 pixels are not bound.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 2000, 4000);
        return list;
    }

    /**
     * Lays the list out again on every call, so the row read reflects the adapter's current data.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) laidOut(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps the anime on the home row, then opens the screen it starts behind a passed licence check. */
    public static AnimeDetailsActivity openFromHome(String name) throws Exception {
        return openFromHome(name, true);
    }

    /**
     * With licensed false, the screen is built as after a failed licence check, which the closing
     * test relies on.
     */
    static AnimeDetailsActivity openFromHome(String name, boolean licensed) throws Exception {
        ActivityController<BaseActivity> home = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity main = home.get();
        RecyclerView animes = main.findViewById(R.id.rv_animes);
        // The home row is expected to list exactly two animes; the search starts only once both
        // are present.
        await(() -> animes.getAdapter().getItemCount() == 2);
        laidOut(animes);
        // If no title matches, nothing is started; getNextStartedActivity then returns null and
        // the assertion below throws.
        for (int i = 0; i < animes.getChildCount(); i++) {
            if (name.equals(text(animes, i, R.id.titleText))) {
                animes.getChildAt(i).findViewById(R.id.itemLayout).performClick();
            }
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(name, ((Media) opened.getSerializableExtra("movie")).getName());
        // Home goes behind the opened screen, so its lists take no late answers (a history row saved before).
        home.pause().stop();
        // buildActivity without setup only creates the instance, so the licence fields can be set
        // before onCreate reads them.
        ActivityController<AnimeDetailsActivity> screen = Robolectric.buildActivity(AnimeDetailsActivity.class, opened);
        // The licence values, as a passed check leaves them.
        screen.get().appVerified = licensed;
        screen.get().isValid = licensed;
        AnimeDetailsActivity activity = screen.setup().get();
        // The screen counts as ready once its progress bar is gone and the episode adapter exists.
        await(() -> activity.binding.progressBar.getVisibility() == View.GONE && activity.episodeAdapter != null);
        return activity;
    }

    /** Picks a server in the server list that an episode's play opens. */
    public static void pickServer(int row) {
        // The most recent dialog is the server list that an episode's play opens; the chosen row
        // must be labelled Local.
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Local", servers.getListView().getAdapter().getItem(row).toString());
        servers.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MediaModel played(AnimeDetailsActivity activity) {
        // Takes the intent off the queue, so a second call sees only a later start.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the player was started", player);
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        return (MediaModel) player.getSerializableExtra("easyplex_media_key");
    }

    /**
     * Signs in with the viewer account, then takes the main shell's intent off the application's
     * started-activity queue. The next intent read in openFromHome is then the one the home row
     * starts.
     */
    static void signIn() throws Exception {
        signIn("viewer@example.com", "viewer-pass");
        // The login screen opened the main shell; openFromHome builds it.
        assertEquals(BaseActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePageShowsTheAnimeItsCastEpisodesAndRelateds() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        assertEquals("Kite Spirits", activity.binding.textTitle.getText().toString());
        assertEquals("Fantasy", activity.binding.textGenre.getText().toString());
        assertEquals("2021", activity.binding.textReleaseYear.getText().toString());
        assertEquals("Seasons: 1", activity.binding.textSeasons.getText().toString());
        assertEquals("Ada Marsh", text(activity.binding.recyclerViewCast, 0, R.id.casterName));
        assertEquals("First Wind", text(activity.binding.recyclerViewEpisodes, 0, R.id.eptitle));
        await(() -> activity.binding.relatedRecyclerView.getAdapter() != null);
        assertEquals(1, activity.binding.relatedRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding.noRelatedText.getVisibility());
        assertFalse(activity.isFinishing());
        // The toolbar has no navigation icon; going back is the separate backButton, which
        // finishes the screen.
        assertNull(activity.binding.toolbar.getNavigationIcon());

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAPassedLicenceCheckTheScreenCloses() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits", false);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingAnotherSeasonListsItsEpisodes() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Lantern Garden");
        assertEquals("Seedlings", text(activity.binding.recyclerViewEpisodes, 0, R.id.eptitle));

        // Selecting the second season reloads the list; the wait ends when its first row reads
        // Falling Light, and that season has one episode.
        activity.binding.seasonSpinner.setSelection(1);
        await(() -> "Falling Light".equals(text(activity.binding.recyclerViewEpisodes, 0, R.id.eptitle)));
        assertEquals(1, activity.episodeAdapter.getItemCount());
    }

    @Test
    public void anEpisodeRowShowsHowFarItWasWatchedOnThisDevice() throws Exception {
        // Writes a resume row straight into the app's Room database: 600000 of 1200000 ms gives a
        // progress of 50. The row carries this device's id because the screen shows progress only
        // for this device.
        app().database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO resume (mediaId, position, duration, deviceId, status) VALUES (?, ?, ?, ?, 0)",
                new Object[] {"2111", 600000, 1200000, AppUtils.getDeviceId(app())});
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        View row = laidOut(activity.binding.recyclerViewEpisodes).getChildAt(0);
        ProgressBar bar = row.findViewById(R.id.resume_progress_bar);
        await(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals(50, bar.getProgress());
        assertEquals(View.VISIBLE, row.findViewById(R.id.timeRemaning).getVisibility());
    }

    @Test
    public void favouriteOnlineIsAddedThenRemovedOnTheServer() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");
        // Both the favourite-status request and the resulting live data must arrive first, so the
        // first click toggles from a known state rather than racing the load.
        await(() -> server.received.contains("GET /api/anime/isMovieFavorite/21")
                && activity.loginViewModel.favoriteLiveData.getValue() != null);

        activity.binding.favoriteButton.performClick();
        await(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.data().getAsJsonArray("favorites").size());

        activity.binding.favoriteButton.performClick();
        await(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.data().getAsJsonArray("favorites").size());
    }

    @Test
    public void shareSendsTheAnimesTitle() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        // The playButton binding is the control that starts the share here, as the assertions
        // below show.
        activity.binding.playButton.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share intent may arrive wrapped in a chooser under EXTRA_INTENT, or be started
        // directly; both cases are accepted.
        Intent share = chooser.hasExtra(Intent.EXTRA_INTENT) ? chooser.getParcelableExtra(Intent.EXTRA_INTENT) : chooser;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Kite Spirits"));
    }

    /** A first episode watched a quarter through on this device: a history row and the server's resume point. */
    static void watchedTheFirstEpisode() {
        // The history row uses anime id 21, the same id as in the isMovieFavorite request. Its
        // mediaId, episodeId and resumeId are all the first episode's 2111.
        History watched = new History();
        watched.id = "21";
        watched.mediaId = "2111";
        watched.episodeId = "2111";
        watched.resumeId = "2111";
        watched.type = "anime";
        watched.title = "First Wind";
        app().animeRepository.historyDao.save(watched);
        JsonObject point = new JsonObject();
        point.addProperty("id", 1);
        point.addProperty("user_id", 1);
        point.addProperty("mediaId", "2111");
        // 300000 of 1200000 ms is the quarter named above; the server's resumes array must already
        // exist for add() to work.
        point.addProperty("position", 300000);
        point.addProperty("duration", 1200000);
        point.addProperty("deviceId", AppUtils.getDeviceId(app()));
        server.data().getAsJsonArray("resumes").add(point);
    }

    /** The anime's episode played for a minute in the app's player; the anime's screen opened again. */
    static AnimeDetailsActivity watchedAMinuteOfTheFirstEpisode() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");
        // Plays the first episode through the Local server, then lets
        // EpisodePlaybackTest.watchAMinute run the started player intent against the server.
        // Reopening gives a fresh screen that loads the saved point.
        laidOut(activity.binding.recyclerViewEpisodes).getChildAt(0).findViewById(R.id.mPlay).performClick();
        pickServer(0);
        EpisodePlaybackTest.watchAMinute(shadowOf(activity).getNextStartedActivity(), server);
        return openFromHome("Kite Spirits");
    }

    @Test
    public void theResumePanelShowsAndResumesTheEpisodePlayedInThePlayer() throws Exception {
        AnimeDetailsActivity activity = watchedAMinuteOfTheFirstEpisode();
        EpisodePlaybackTest.resumePanelShowsTheMinute(activity.binding, "Kite Spirits : First Wind");

        activity.binding.resumePlay.performClick();
        // peek leaves the intent queued for played(), which removes it; the peeked copy is then
        // checked for the resume position.
        Intent resumed = shadowOf(activity).peekNextStartedActivity();
        assertEquals("http://media.invalid/kite-1-1.m3u8", played(activity).videoUri);
        EpisodePlaybackTest.resumesAtTheMinute(resumed);
    }

    @Test
    public void aReportReachesTheServerAndTheDialogClosesWithAToast() throws Exception {
        AnimeDetailsActivity activity = openFromHome("Kite Spirits");

        activity.binding.reportButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No subtitles");
        // Submitting must post the report to the server, close the dialog and show the success
        // toast.
        dialog.findViewById(R.id.bt_submit).performClick();

        await(() -> !dialog.isShowing());
        // Index 0 is this test's report, because settingsLoaded emptied the reports list before it
        // ran.
        JsonObject report = server.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("Kite Spirits", report.get("title").getAsString());
        assertEquals("No subtitles", report.get("message").getAsString());
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }
}
