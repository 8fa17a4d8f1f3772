/*
 * Robolectric tests of the play path: from a featured movie or a serie episode, through the server
 * list, the link resolver and a quality list, to the started player or a cast session. Each test
 * drives the UI by clicking views and then polls with await, which sleeps and idles the main
 * looper until server responses have arrived. A single replacement server serves the class, and
 * addHostedCopies adds resolvable sources to it. The static helpers (await, dialogShows, pick,
 * playHarbour, addHostedCopies) are also called from LinkChooserTest, NextEpisodeTest and
 * NextEpisodeAdsTest, so changing them affects those classes too.
 */
package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;


import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import model.MediaModel;
import queue.QueueFragment;
import server.ReplacementServer;
import util.AppConstants;

/** LINKS-1 and LINKS-2: a featured movie's or a serie episode's play goes through its source router and the resolver (the chooser: LinkChooserTest). */
@RunWith(RobolectricTestRunner.class)
public class LinkRouterTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        // The data edits happen after the properties are set but before any activity starts, so
        // the app still reads the edited data.
        addHostedCopies(server);
    }

    /** The catalogue's featured movie also offers its hosted copy, which sends a header; the serie's first episode has a hosted source as well. */
    static void addHostedCopies(ReplacementServer server) {
        // The movie's hosted copy is marked resolvable and carries a Referer header. Being
        // appended after the existing video, it is row 1 of the server list.
        JsonObject hosted = new JsonObject();
        hosted.addProperty("id", 4);
        hosted.addProperty("server", "Hosted");
        hosted.addProperty("link", "http://media.invalid/hosted/harbour");
        hosted.addProperty("embed", 0);
        hosted.addProperty("resolvable", 1);
        hosted.addProperty("header", "Referer: http://media.invalid/");
        server.data().getAsJsonArray("media").get(0).getAsJsonObject().getAsJsonArray("videos").add(hosted);
        // The episode source marks resolution with needsResolve and carries a userAgent instead of
        // a header. The serie test reads that value back from AppConstants.userAgent.
        JsonObject source = new JsonObject();
        source.addProperty("id", 13);
        source.addProperty("server", "Hosted");
        source.addProperty("link", "http://media.invalid/hosted/ember");
        source.addProperty("embed", 0);
        source.addProperty("needsResolve", 1);
        source.addProperty("userAgent", "SaltPlayer/2");
        // The path is the fourth media entry, then its first season, then its first episode, then
        // that episode's sources.
        server.data().getAsJsonArray("media").get(3).getAsJsonObject().getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject().getAsJsonArray("sources").add(source);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * Polls up to 200 times, 25 ms apart, which is roughly five seconds of wall time. It returns
     * silently when time runs out, so a wait that never completes shows up as the caller's next
     * assertion failing.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Idling the main looper runs callbacks posted from background work, such as server
            // responses, so done can turn true.
            ShadowLooper.idleMainLooper();
        }
    }

    static boolean dialogShows() {
        // True only while the newest dialog exists and is still showing, so a dismissed dialog
        // does not count.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /**
     * Screens build either the androidx or the platform AlertDialog, so both are unwrapped to
     * reach their list. Any other Dialog type fails the cast.
     */
    static void pick(Dialog dialog, int row) {
        ListView list = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        // The click is sent with a null view and id 0 at the row's position. The looper is then
        // idled so the item listener's work has run before pick returns.
        list.performItemClick(null, row, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Home's featured page of the movie; its play button is pressed. */
    static BaseActivity playHarbour() throws Exception {
        // setup() takes the activity through create, start and resume, so the home screen and its
        // featured slider are built before the page lookup.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        com.zanime_newapp.ui.home.FeaturedSliderTest.page(main, "The Quiet Harbour").binding.featuredPlay.performClick();
        // Returns once the server list dialog shows, or after await gives up.
        await(LinkRouterTest::dialogShows);
        return main;
    }

    @Test
    public void aHostedLinkIsResolvedAndTheChosenQualityPlaysWithItsHeader() throws Exception {
        BaseActivity main = playHarbour();
        Dialog servers = ShadowDialog.getLatestDialog();
        // Row 1 is the resolvable hosted copy added by addHostedCopies.
        pick(servers, 1);

        // The quality list is a new dialog, opened only after the resolver answers. Comparing
        // against the server list keeps the wait from ending on the old dialog.
        await(() -> ShadowDialog.getLatestDialog() != servers && dialogShows());
        Dialog qualities = ShadowDialog.getLatestDialog();
        // Quality row 0 is the resolver's 720 link that the request below must carry.
        pick(qualities, 0);
        // peekNextStartedActivity waits for the intent without consuming it, leaving it for
        // getNextStartedActivity.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        MediaModel request = (MediaModel) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/harbour-720.mp4", request.videoUri);
        assertEquals("The Quiet Harbour", request.mediaTitle);
        assertEquals("Hosted", request.server);
        // The hosted copy's header is kept in the static AppConstants.header, not in the intent.
        assertEquals("Referer: http://media.invalid/", AppConstants.header);
        // server.received is copied into a new list so the stream runs over a snapshot while the
        // server may still be recording requests. At least two requests must end in /resolve.
        assertTrue(new ArrayList<>(server.received).stream().filter(r -> r.endsWith("/resolve")).count() >= 2);
    }

    @Test
    public void aQualityTheResolverSendsNoLinkForSaysSoAndPlaysNothing() throws Exception {
        // The hosted copy also lists a 1080p quality whose direct link the resolver has not got.
        JsonObject quality = new JsonObject();
        quality.addProperty("q", "1080p");
        quality.addProperty("k", "hb-1080");
        // The quality is added to the first hosted entry's qualities list, which lists the choices
        // for the hosted copy.
        JsonArray qualities = server.data().getAsJsonArray("hosted").get(0).getAsJsonObject().getAsJsonArray("qualities");
        qualities.add(quality);
        try {
            BaseActivity main = playHarbour();
            Dialog servers = ShadowDialog.getLatestDialog();
            pick(servers, 1);
            await(() -> ShadowDialog.getLatestDialog() != servers && dialogShows());
            Dialog choices = ShadowDialog.getLatestDialog();
            // This path builds a platform AlertDialog, so the list is read from it directly.
            ListView list = ((android.app.AlertDialog) choices).getListView();
            int row = 0;
            while (!"1080p".equals(String.valueOf(list.getItemAtPosition(row)))) row++;
            pick(choices, row);
            await(() -> ShadowToast.getLatestToast() != null);

            // No player was started, so the failed quality stops before any intent.
            assertEquals(null, shadowOf(main).peekNextStartedActivity());
            assertTrue(ShadowToast.getLatestToast() != null);
        } finally {
            // The server data is shared by every test in the class, so the extra quality is
            // removed even when an assertion fails.
            qualities.remove(quality);
        }
    }

    @Test
    public void aSerieEpisodesHostedSourceIsResolvedByTheQueueRouter() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The serie screen is opened only after the app's settings have loaded, that is, once
        // apiKey is set.
        await(() -> app.settingsManager.getSettings().apiKey != null);
        Media serie = new Media();
        serie.id = "11";
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        await(() -> details.episodeAdapter.getItemCount() == 2);
        // Measuring and laying out the list makes the RecyclerView create its rows. Without it,
        // findViewHolderForAdapterPosition has no holder to return.
        details.episodeList.binding.recyclerView.measure(0, 0);
        details.episodeList.binding.recyclerView.layout(0, 0, 1000, 4000);
        ((QueueFragment.QueueMenuHandler) details.episodeList.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.mPlay.performClick();

        await(LinkRouterTest::dialogShows);
        // Row 1 is the episode's hosted source added by addHostedCopies.
        pick(ShadowDialog.getLatestDialog(), 1);
        await(() -> shadowOf(details).peekNextStartedActivity() != null);

        MediaModel request = (MediaModel) shadowOf(details).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/ember-auto.mp4", request.videoUri);
        assertEquals("1111", request.sourceId);
        // The episode source's userAgent is kept in the static AppConstants.userAgent.
        assertEquals("SaltPlayer/2", AppConstants.userAgent);
    }

    @Test
    public void aFeaturedSeriesHostedFirstEpisodePlaysItsResolvedLinkHereAndOnTheTv() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The same featured play button is used for a serie. Its first episode goes through the
        // same resolver and yields the ember link.
        com.zanime_newapp.ui.home.FeaturedSliderTest.page(main, "Salt Roads").binding.featuredPlay.performClick();
        await(LinkRouterTest::dialogShows);
        pick(ShadowDialog.getLatestDialog(), 1);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        MediaModel request = (MediaModel) shadowOf(main).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/ember-auto.mp4", request.videoUri);
        assertEquals("1111", request.sourceId);

        // Once a cast session has started, the same play and pick send the resolved link to the
        // remote client instead of a new activity.
        RemoteMediaClient tv = CastContext.getSharedInstance(main).getSessionManager().startSession().getRemoteMediaClient();
        com.zanime_newapp.ui.home.FeaturedSliderTest.page(main, "Salt Roads").binding.featuredPlay.performClick();
        await(LinkRouterTest::dialogShows);
        pick(ShadowDialog.getLatestDialog(), 1);
        // The remote client's current item is set asynchronously, so the test polls for it.
        await(() -> tv.getCurrentItem() != null);
        assertEquals("http://media.invalid/ember-auto.mp4", tv.getCurrentItem().getMedia().getContentId());
    }
}
