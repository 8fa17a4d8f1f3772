package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.zanime_newapp.data.local.entity.Media;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.SettingsResponse;
import app.session.SettingsManager;
import media.MediaItem;
import model.MediaModel;
import server.ReplacementServer;

/** LINKS-3/4 (a chosen link opens in a player app or the app's player) and DOWNLOADS-1 (a link is downloaded). */
@RunWith(RobolectricTestRunner.class)
public class LinkOpeningTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The screen a row is clicked on: the statics start their activities from it. */
    final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SettingsManager settings(String referer) {
        SettingsResponse response = new SettingsResponse();
        response.userAgent = "ZAnime/1.0";
        response.referer = referer;
        SettingsManager manager = new SettingsManager();
        manager.setSettings(response);
        return manager;
    }

    static Media movie() {
        Media media = new Media();
        media.id = "1";
        media.title = "The Quiet Harbour";
        media.posterPath = "/posters/harbour.jpg";
        return media;
    }

    @Test
    public void vlcRowOpensTheLinkInVlcWithTitleAndHeaders() {
        String url = server.url() + "harbour.m3u8";
        AppUtils.streamWithVlc(screen, url, movie(), settings(""));

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("org.videolan.vlc", intent.getPackage());
        assertEquals(Uri.parse(url), intent.getData());
        assertEquals("video/*", intent.getType());
        assertEquals("The Quiet Harbour", intent.getStringExtra("title"));
        assertEquals("/posters/harbour.jpg", intent.getStringExtra("poster"));
        Bundle headers = intent.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertEquals("ZAnime/1.0", headers.getString("User-Agent"));
        assertNull(headers.getString("Referer"));
        assertEquals("ZAnime/1.0", intent.getBundleExtra("headers").getString("User-Agent"));
        assertTrue(intent.getBooleanExtra("secure_uri", false));
    }

    @Test
    public void episodeRowsGoToMxPlayerAndWebVideoCasterWithTheReferer() {
        MediaItem episode = new MediaItem();
        episode.title = "Episode 1";
        AppUtils.streamWithMxPlayer(screen, server.url() + "e1.m3u8", episode, settings("http://127.0.0.1/"));
        Intent mx = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        assertEquals("Episode 1", mx.getStringExtra("title"));
        assertEquals("http://127.0.0.1/", mx.getBundleExtra("headers").getString("Referer"));

        AppUtils.openStreamForCasting(screen, server.url() + "e1.m3u8", episode, settings(""));
        assertEquals("com.instantbits.cast.webvideo", shadowOf(screen).getNextStartedActivity().getPackage());
    }

    @Test
    public void aMissingPlayerAppOpensItsStorePage() {
        shadowOf(app()).checkActivities(true);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(store, info);

        AppUtils.streamWithVlc(screen, server.url() + "harbour.m3u8", movie(), settings(""));

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=org.videolan.vlc"), started.getData());
    }

    @Test
    public void inAppPlayStartsThePlayerWithTheRequestAndTheMovie() {
        String url = server.url() + "harbour.m3u8";
        AppUtils.streamInApp(screen, url, movie(), "Local");

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", intent.getComponent().getClassName());
        MediaModel request = (MediaModel) intent.getSerializableExtra("easyplex_media_key");
        assertEquals("1", request.mediaId);
        assertEquals(url, request.videoUri);
        assertEquals("Local", request.server);
        assertEquals("The Quiet Harbour", request.mediaTitle);
        assertEquals("The Quiet Harbour", ((Media) intent.getSerializableExtra("movie")).getTitle());
    }

    @Test
    public void anExternalDownloadAsksForADownloadApp() {
        String url = server.url() + "harbour-720.mp4";
        AppUtils.launchExternalDownload(screen, url, true, movie(), 0);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(url), view.getData());
    }
}
