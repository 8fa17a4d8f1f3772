/*
 * Runs the featured slider's play button with the replacement server's settings switched to show a
 * web-ad page before playback and to play channels from their stream sources. Settings are edited
 * once before the class's tests and published through the same system properties as the other home
 * tests. The play helper waits for settings, taps play and waits for a showing dialog. The tests
 * then advance the main looper's clock so the ad runs out, and check the player started
 * afterwards.
 */
package com.zanime_newapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zanime_newapp.ui.home.FeaturedSliderTest.page;
import static com.zanime_newapp.ui.home.FeaturedSliderTest.started;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ReplacementServer;

/** HOME-3 with the server's settings showing the web ad first and playing channels from their stream sources. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedSliderWebAdTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Changed before any activity loads settings, so both tests in this class see both flags.
        server.data().getAsJsonObject("settings").addProperty("enableWebview", 1);
        server.data().getAsJsonObject("settings").addProperty("streamSourceMode", 1);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /** Taps play on the featured page named, once the app has loaded the server's settings. */
    static void play(BaseActivity main, String title) throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // Settings must be loaded before the tap, because the web-ad choice is read from them when
        // play is pressed.
        HomeScreenTest.await(() -> app.settingsManager.getSettings().getLatestVersion() != null);
        page(main, title).binding.featuredPlay.performClick();
        // Returns only once a dialog is showing, which both tests treat as the web ad.
        HomeScreenTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theWebAdShowsItsPageBeforeTheMovie() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        play(main, "The Quiet Harbour");
        Dialog web = ShadowDialog.getLatestDialog();
        // One second of clock lets the ad page load; its URL is the server's webview path.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(server.url() + "webview", shadowOf((WebView) web.findViewById(R.id.webViewVideoBeforeAds)).getLastLoadedUrl());
        // Ten more seconds pass the ad's run, after which the dialog has closed and the movie's
        // player has started.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        assertTrue(!web.isShowing());
        assertEquals("1", ((Media) started(main).getSerializableExtra("movie")).getId());
    }

    @Test
    public void aChannelInStreamSourceModeOnePlaysAfterItsWebAd() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        play(main, "Harbor News Live");
        // Eleven seconds covers the one plus ten used step by step in the movie test.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);

        Intent player = started(main);
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        assertEquals("31", ((Media) player.getSerializableExtra("movie")).getId());
        assertEquals("http://media.invalid/news-live-hd.m3u8", ((model.MediaModel) player.getSerializableExtra("easyplex_media_key")).streamUrl);
        // The channel's stream URL comes from the stream show request for id 31.
        assertTrue(server.received.contains("GET /api/stream/show/31/" + server.apiCode()));
    }
}
