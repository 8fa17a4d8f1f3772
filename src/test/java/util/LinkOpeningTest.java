/*
 * Opens the "Kite Spirits" anime from home and lays out its episode list, then exercises the first
 * episode row. Tapping the row opens a mini dialog whose buttons start external player apps with
 * the stream URL and the referer from the server settings. When no VLC is installed, the VLC
 * button opens its store page instead. The episode menu leads, through a server choice, to a
 * download dialog whose external row hands the URL to a chooser without adding an in-app download.
 * Class setup puts the referer into the server settings before publishing the server URL and API
 * code.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.animes.AnimeEpisodesTest;
import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.listeners2.EpisodeAdapter;
import server.ReplacementServer;

/** LINKS-3 (an anime episode's mini dialog opens it in a player app, or its store page) and DOWNLOADS-1 (its download dialog's external row). */
@RunWith(RobolectricTestRunner.class)
public class LinkOpeningTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // The referer is written to the server data before any activity loads settings, so the
        // player intents below carry it as a header.
        server.data().getAsJsonObject("settings").addProperty("referer", "http://media.invalid/");
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the properties keeps later test classes in the same JVM from reading this
        // stopped server's address.
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /** Kite Spirits opened from home, its first episode row laid out. */
    static AnimeDetailsActivity kiteSpirits() throws Exception {
        // Waits up to 200 × 20 ms = 4 s, idling the main looper each round, for the settings'
        // apiKey to arrive. Unlike waitFor elsewhere, it does not fail if the key never comes.
        for (int i = 0; i < 200 && app().settingsManager.getSettings().apiKey == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AnimeDetailsActivity activity = AnimeEpisodesTest.openFromHome("Kite Spirits");
        // The 1000 × 4000 layout gives the episode list room to create a holder for row 0, which
        // firstRow then reads.
        activity.binding.recyclerViewEpisodes.measure(0, 0);
        activity.binding.recyclerViewEpisodes.layout(0, 0, 1000, 4000);
        return activity;
    }

    static EpisodeAdapter.EpisodeAdapterHolder firstRow(AnimeDetailsActivity activity) {
        return (EpisodeAdapter.EpisodeAdapterHolder) activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void theMiniDialogOpensTheEpisodeInMxPlayerAndWebVideoCasterWithTheReferer() throws Exception {
        AnimeDetailsActivity screen = kiteSpirits();
        firstRow(screen).binding.epLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.miniMxPlayer).performClick();
        Intent mx = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals(Uri.parse("http://media.invalid/kite-1-1.m3u8"), mx.getData());
        assertEquals("video/*", mx.getType());
        // The headers are sent twice: under Android's standard HTTP headers extra with Referer and
        // User-Agent, and again as a "headers" bundle.
        Bundle headers = mx.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertEquals("http://media.invalid/", headers.getString("Referer"));
        assertEquals("ZAnime/1.0", headers.getString("User-Agent"));
        assertEquals("http://media.invalid/", mx.getBundleExtra("headers").getString("Referer"));
        assertTrue(mx.getBooleanExtra("secure_uri", false));
        // Starting a player dismisses the mini dialog.
        assertFalse(dialog.isShowing());

        // The dialog's views still run their click listeners after it is dismissed, so the same
        // dialog is reused for the Web Video Caster button.
        dialog.findViewById(R.id.miniWebCast).performClick();
        Intent cast = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", cast.getPackage());
        assertEquals(Uri.parse("http://media.invalid/kite-1-1.m3u8"), cast.getData());
        assertEquals("http://media.invalid/", cast.getBundleExtra("headers").getString("Referer"));
    }

    @Test
    public void aMissingPlayerAppOpensItsStorePage() throws Exception {
        AnimeDetailsActivity screen = kiteSpirits();
        firstRow(screen).binding.epLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The device has a store app and no VLC.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(store, info);
        // With activity checking on, starting an intent that no activity resolves throws, which is
        // how the missing VLC is simulated. The app then falls back to the store page.
        shadowOf(app()).checkActivities(true);

        dialog.findViewById(R.id.miniVlc).performClick();

        // The intent actually started is the market link for VLC, and the dialog has closed.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=org.videolan.vlc"), started.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theDownloadDialogsExternalRowAsksForADownloadApp() throws Exception {
        AnimeDetailsActivity screen = kiteSpirits();
        firstRow(screen).binding.menuButton.performClick();
        // Server position 0 is chosen, after which the download dialog is the latest dialog.
        AnimeEpisodesTest.pickServer(0);
        Dialog choice = ShadowDialog.getLatestDialog();

        choice.findViewById(R.id.download_external).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The external row wraps an ACTION_VIEW of the stream URL in a chooser, so the user picks
        // a download app.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://media.invalid/kite-1-1.m3u8"), view.getData());
        assertFalse(choice.isShowing());
        // Runs any work still queued on the main looper before the download database is checked.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadEngine engine = DownloadEngine.getInstance(app());
        // The query runs on the engine's io executor and get() waits for it. An empty list shows
        // that the external row recorded no in-app download.
        assertTrue(engine.io.submit(() -> engine.db.downloadDao().getAll()).get().isEmpty());
    }
}
