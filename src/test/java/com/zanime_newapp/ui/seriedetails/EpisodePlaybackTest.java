/*
 * Robolectric tests of series screens reached the way a user does, from a card in Home's popular
 * series row, against a local replacement server whose JSON data the tests can edit. openSerie
 * navigates Home to the serie's screen and lays out its episode list, so row can hand back a row's
 * view holder to click. played reads the player request a screen started. savedHistory waits for
 * the stored history row. player sets up the main player behind a passed licence check.
 * watchAMinute, resumePanelShowsTheMinute and resumesAtTheMinute chain a watch-and-resume flow
 * that other classes can reuse. The tests cover server choice before play, the resume panel, a
 * premium refusal, queueing on a connected TV, the episode screen, per-device row progress, and
 * downloads from one, two, hosted and external servers.
 */
package com.zanime_newapp.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.databinding.SerieDetailBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.network.ApiService;
import app.network.RetrofitClient;
import model.MediaModel;
import queue.QueueFragment;
import server.ReplacementServer;
import util.AppUtils;

/** SERIE-3, SERIE-5 and SERIE-8: episode rows, the resume panel and the episode screen, as a user taps them. */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlaybackTest {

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
     * Up to 200 rounds of a 20 ms sleep and idle(), which runs only tasks already due without
     * moving the clock. It fails the test if the condition never holds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition met in time", condition.getAsBoolean());
    }

    /** Home, then the serie's card in the popular series row; the screen that card opens. */
    static SerieDetailsActivity openSerie(String name, int episodes) throws InterruptedException {
        // Home is built only after the app's settings carry an apiKey.
        await(() -> app().settingsManager.getSettings().apiKey != null);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView popular = home.findViewById(R.id.rv_series_popular);
        // Two cards are expected in the popular row before the test looks for one by title.
        await(() -> popular.getAdapter().getItemCount() == 2);
        // Exact 2000 by 600 specs make both cards get laid out as children, so their title views
        // can be read.
        popular.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        popular.layout(0, 0, 2000, 600);
        // Every card whose title matches is clicked. If none matches, getNextStartedActivity below
        // gives null and the serie screen cannot be built.
        for (int i = 0; i < popular.getChildCount(); i++) {
            if (name.equals(((TextView) popular.getChildAt(i).findViewById(R.id.titleText)).getText().toString())) {
                popular.getChildAt(i).findViewById(R.id.itemLayout).performClick();
            }
        }
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The list is laid out tall enough for all rows, because findViewHolderForAdapterPosition
        // gives null for a row that has no view.
        await(() -> activity.episodeAdapter.getItemCount() == episodes);
        activity.episodeList.binding.recyclerView.measure(0, 0);
        activity.episodeList.binding.recyclerView.layout(0, 0, 1000, 4000);
        return activity;
    }

    static QueueFragment.QueueMenuHandler row(SerieDetailsActivity activity, int position) {
        return (QueueFragment.QueueMenuHandler) activity.episodeList.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Picks the first server of the source choice that the row's play shows. */
    static void chooseFirstServer() {
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView servers = choice.getListView();
        assertEquals("Local", servers.getAdapter().getItem(0).toString());
        // A real item view is passed, as a tap would pass it, to pick the first entry, which must
        // be labelled Local.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
    }

    static MediaModel played(Activity activity) {
        // getNextStartedActivity removes the request from the shadow. Tests that still need the
        // intent peek at it first.
        Intent player = shadowOf(activity).getNextStartedActivity();
        // The request must target the player class named by EpisodePlayer.PLAYER. The episode
        // travels as a serialized MediaModel under MEDIA_KEY.
        assertEquals(EpisodePlayer.PLAYER, player.getComponent().getClassName());
        return (MediaModel) player.getSerializableExtra(EpisodePlayer.MEDIA_KEY);
    }

    static History savedHistory(int mediaId, String type) throws InterruptedException {
        LiveData<History> row = app().animeRepository.historyDao.getHistory(mediaId, type);
        // LiveData from the DAO is filled only while observed, so an empty observer keeps it
        // active until a value arrives.
        row.observeForever(h -> { });
        await(() -> row.getValue() != null);
        return row.getValue();
    }

    /** The app's player on the request that a screen started, behind a passed licence check. */
    static ActivityController<EasyPlexMainPlayer> player(Intent request) {
        // The same licence state as a passed check: the access value is written with commit and
        // verificationSent is set before setup() runs onCreate.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("access", "granted").commit();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, request);
        player.get().verificationSent = true;
        return player.setup();
    }

    /** Watches the first minute of a four-minute episode in the player, leaves it, and waits for the server to hold the point. */
    public static void watchAMinute(Intent request, ReplacementServer server) throws InterruptedException {
        MediaModel episode = (MediaModel) request.getSerializableExtra(EpisodePlayer.MEDIA_KEY);
        // Gives the episode's URI a 240000 ms length, so the player knows it is four minutes long.
        // The finally block removes it, so other playback keeps its own length.
        ProgressiveMediaSource.DURATIONS.put(episode.videoUri, 240000L);
        try {
            ActivityController<EasyPlexMainPlayer> player = player(request);
            // Each round advances the looper by one second and stops once the position reaches
            // 60000 ms, or after 200 rounds.
            for (int i = 0; i < 200 && player.get().exoPlayer.getCurrentPosition() < 60000; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            // Pausing and stopping the player is what sends its resume point. The wait then checks
            // that the server's resumes hold an entry whose mediaId is the episode's sourceId.
            player.pause().stop();
            await(() -> server.data().getAsJsonArray("resumes").toString().contains("\"mediaId\":\"" + episode.sourceId + "\""));
        } finally {
            ProgressiveMediaSource.DURATIONS.remove(episode.videoUri);
        }
    }

    /** The screen's resume panel names the episode, a quarter watched with about three minutes left. */
    public static void resumePanelShowsTheMinute(SerieDetailBinding binding, String episode) throws InterruptedException {
        // 60 s of 240 s is 25 %, and 240 - 60 = 180 s left, shown as -3:00, or -2:59 if playback
        // ran a little past the minute.
        await(() -> binding.resumeProgressBar.getVisibility() == View.VISIBLE && binding.resumeProgressBar.getProgress() == 25);
        assertEquals(episode, binding.resumeTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.resumeLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.timeRemaining.getVisibility());
        assertTrue(binding.timeRemaining.getText().toString().matches("-(3:00|2:59)"));
    }

    /** The player that the resume panel started goes to the minute watched. */
    public static void resumesAtTheMinute(Intent request) throws InterruptedException {
        EasyPlexMainPlayer player = player(request).get();
        // await fails the test unless the player reaches 60000 ms.
        await(() -> player.exoPlayer.getCurrentPosition() >= 60000);
    }

    @Test
    public void anEpisodeRowPlaysAfterItsSourceChoiceAndTheSerieResumesIt() throws Exception {
        // Logs in first, so the resume point is stored for this viewer and found again on the next
        // visit.
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        // Nothing has been watched yet, so the resume panel is hidden.
        assertEquals(View.GONE, activity.binding.resumeLayout.getVisibility());
        row(activity, 1).binding.mPlay.performClick();
        chooseFirstServer();

        // Peeked so the intent stays available for watchAMinute after played consumes it.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        MediaModel request = played(activity);
        assertEquals("http://media.invalid/salt-1-2.m3u8", request.videoUri);
        assertEquals("11", request.mediaId);
        assertEquals("1112", request.sourceId);
        assertEquals("Mirage", request.episodeName);
        // The history row for media 11 of type "1" records the episode that was just played.
        History history = savedHistory(11, "1");
        assertEquals("1112", history.episodeId);
        watchAMinute(started, server);

        // A fresh screen is opened, so the resume panel is filled from the saved point.
        SerieDetailsActivity again = openSerie("Salt Roads", 2);
        resumePanelShowsTheMinute(again.binding, "Salt Roads : Mirage");
        again.binding.resumePlay.performClick();
        // Peeked again, because played consumes the request that resumesAtTheMinute still needs.
        Intent resumed = shadowOf(again).peekNextStartedActivity();
        assertEquals("http://media.invalid/salt-1-2.m3u8", played(again).videoUri);
        resumesAtTheMinute(resumed);
    }

    @Test
    public void aPremiumSerieTellsAFreeUserItIsForPremiumMembers() throws Exception {
        SerieDetailsActivity activity = openSerie("Glass Keep", 1);
        // No login happens in this test, so the premium serie's play shows the premium message and
        // starts no player.
        activity.binding.playButton.performClick();

        Dialog message = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.error_premium_required),
                ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theRowMenuQueuesTheEpisodeOnTheConnectedTv() throws Exception {
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        // The session starts after the screen opens. The finally block ends it so no TV stays
        // connected for later tests.
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().startSession();
        try {
            row(activity, 0).binding.epLayout.performClick();
            View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
            // The popup content is either the ListView itself or holds one under
            // android.R.id.list. Its third entry queues the episode.
            ListView items = popup instanceof ListView ? (ListView) popup : popup.findViewById(android.R.id.list);
            items.performItemClick(null, 2, 2);
            assertEquals("http://media.invalid/salt-1-1.m3u8", session.getRemoteMediaClient().getCurrentItem().getMedia().getContentId());
        } finally {
            CastContext.getSharedInstance(activity).getSessionManager().endCurrentSession(true);
        }
    }

    @Test
    public void theEpisodeScreenOpensFromItsRowAndPlays() throws Exception {
        SerieDetailsActivity serie = openSerie("Salt Roads", 2);
        // Tapping the row's cover opens the episode screen instead of playing.
        row(serie, 0).binding.epcover.performClick();
        Intent opened = shadowOf(serie).getNextStartedActivity();
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, opened).setup().get();
        assertEquals("The Well", ((TextView) activity.findViewById(R.id.episode_title)).getText().toString());

        activity.findViewById(R.id.episode_play).performClick();

        assertEquals("http://media.invalid/salt-1-1.m3u8", played(activity).videoUri);
        History history = savedHistory(11, "1");
        assertEquals("1111", history.episodeId);
    }

    static void saveResume(String episodeId, String deviceId) {
        // Writes the resume row straight into the database: 900 of 3600 gives 25 %. INSERT OR
        // REPLACE overwrites an earlier row with the same key. deviceId decides which device's
        // rows show it.
        app().database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO resume (mediaId, position, duration, deviceId, status) VALUES (?, ?, ?, ?, ?)",
                new Object[]{episodeId, 900, 3600, deviceId, 1});
    }

    @Test
    public void anEpisodeRowShowsHowMuchOfItWasWatchedOnThisDevice() throws Exception {
        saveResume("1111", AppUtils.getDeviceId(app()));
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        QueueFragment.QueueMenuHandler watched = row(activity, 0);
        await(() -> watched.binding.resumeProgressBar.getVisibility() == View.VISIBLE);
        assertEquals(25, watched.binding.resumeProgressBar.getProgress());
        assertEquals(View.VISIBLE, watched.binding.timeRemaining.getVisibility());
        // The second episode has no saved point, so its bar stays hidden.
        assertEquals(View.GONE, row(activity, 1).binding.resumeProgressBar.getVisibility());
    }

    @Test
    public void progressSavedOnAnotherDeviceIsNotShownOnTheRow() throws Exception {
        saveResume("1111", "another-device");
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        // There is nothing visible to wait for here, so one idle lets pending binding work run
        // before checking that the bar stays hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(activity, 0).binding.resumeProgressBar.getVisibility());
        assertEquals(View.GONE, row(activity, 0).binding.timeRemaining.getVisibility());
    }

    @Test
    public void anEpisodeOfTwoServersAsksWhichToDownloadAndOneOfOneGoesStraightOn() throws Exception {
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        // The second episode has two servers, so its menu first asks which one. Entry 1 is Backup,
        // and the next dialog offers the in-app download.
        row(activity, 1).binding.menuButton.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Backup", servers.getListView().getAdapter().getItem(1).toString());
        servers.getListView().performItemClick(null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.download_in_app).performClick();

        // The first episode has one server, so the download choice opens at once and closes after
        // the tap.
        row(activity, 0).binding.menuButton.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.download_in_app).performClick();
        assertFalse(choice.isShowing());

        DownloadEngine engine = DownloadEngine.getInstance(app());
        java.util.Map<String, String> files = new java.util.HashMap<>();
        // The DAO is read on the engine's io executor, and get() blocks until the list is back.
        for (DownloadItem item : engine.io.submit(() -> engine.db.downloadDao().getAll()).get()) {
            files.put(item.info.url, item.info.fileName);
        }
        assertEquals("Salt Roads 2.mp4", files.get("http://media.invalid/salt-1-2-backup.mp4"));
        assertEquals("Salt Roads.mp4", files.get("http://media.invalid/salt-1-1.m3u8"));
        // Exactly two downloads exist, one per episode, keyed by URL with the file names the app
        // gave them.
        assertEquals(2, files.size());
    }

    /** Mirage also offers a hosted server, which the resolver turns into a file of the server, and an external one. */
    static void addHostedAndExternalServers() {
        // The hosted entry links a page URL to a direct file served by the test server, which the
        // resolver is expected to pick.
        JsonObject hosted = JsonParser.parseString("{\"link\": \"http://media.invalid/hosted/mirage\"}").getAsJsonObject();
        hosted.add("direct", JsonParser.parseString("[\"" + server.url() + "files/harbour-480.mp4\"]"));
        server.data().getAsJsonArray("hosted").add(hosted);
        // The path media[3], season 0, episode 1 is the serie's second episode. The two sources
        // are added after its two existing servers, as entries 2 and 3.
        JsonArray sources = server.data().getAsJsonArray("media").get(3).getAsJsonObject().getAsJsonArray("seasons").get(0)
                .getAsJsonObject().getAsJsonArray("episodes").get(1).getAsJsonObject().getAsJsonArray("sources");
        sources.add(JsonParser.parseString("{\"server\": \"Hosted\", \"link\": \"http://media.invalid/hosted/mirage\", \"needsResolve\": 1}"));
        sources.add(JsonParser.parseString("{\"server\": \"Outside\", \"link\": \"http://media.invalid/salt-1-2-outside\", \"external\": 1}"));
    }

    /** The download list's row of the link, once the app has stored it. */
    static DownloadInfo downloadOf(String url) {
        DownloadEngine engine = DownloadEngine.getInstance(app());
        try {
            // The list is read on the engine's io executor, like the download test above. Checked
            // exceptions are wrapped in AssertionError so the helper can run inside await's
            // BooleanSupplier.
            for (DownloadItem item : engine.io.submit(() -> engine.db.downloadDao().getAll()).get()) {
                if (url.equals(item.info.url)) {
                    return item.info;
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEpisodesHostedServerDownloadsItsResolvedFileAndAnExternalOneOpensOutsideTheApp() throws Exception {
        addHostedAndExternalServers();
        SerieDetailsActivity activity = openSerie("Salt Roads", 2);
        row(activity, 1).binding.menuButton.performClick();
        Dialog servers = ShadowDialog.getLatestDialog();
        ((AlertDialog) servers).getListView().performItemClick(null, 2, 2);
        await(() -> ShadowDialog.getLatestDialog() != servers);
        ShadowDialog.getLatestDialog().findViewById(R.id.download_in_app).performClick();
        String file = server.url() + "files/harbour-480.mp4";
        // The download is stored under the resolved file's URL, not the hosted link, and is
        // checked once it has finished.
        await(() -> downloadOf(file) != null && downloadOf(file).state == DownloadInfo.STATUS_SUCCESS);
        assertEquals("Salt Roads 2.mp4", downloadOf(file).fileName);

        row(activity, 1).binding.menuButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://media.invalid/salt-1-2-outside", outside.getDataString());
    }
}
