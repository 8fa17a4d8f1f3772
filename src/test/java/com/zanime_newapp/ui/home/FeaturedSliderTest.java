/*
 * Exercises the featured slider's play, link, trailer and watchlist buttons against a
 * ReplacementServer started once for the class on a free port. The server's URL and API code are
 * published as system properties before any activity is built and cleared afterwards. The page
 * helper scrolls the slider until the page showing a given title is bound, and started waits for
 * the next activity launch; the gate and web-ad test classes import both. Each test builds a fresh
 * BaseActivity and inspects started intents, dialogs, toasts, a cast session and the requests the
 * server records.
 */
package com.zanime_newapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;

import app.callbacks.MediaPlaybackController;
import app.network.ApiService;
import app.network.RetrofitClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/** HOME-3 to HOME-6: the featured slider's play, trailer and watchlist buttons. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedSliderTest {

    /**
     * Shared by every test in the class; a test that edits its data, as the link test does, must
     * undo the edit itself.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port; the real address is read back with url().
        server = ReplacementServer.start(0);
        // Published as system properties for the code under test to reach this server; cleared
        // again in stopServer.
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so a later test class that starts its own server isn't pointed at this stopped
        // one.
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /** The featured title's page, scrolled into view and bound by the slider itself. */
    public static MediaPlaybackController.PlaybackHandler page(BaseActivity main, String title) throws Exception {
        // row waits until the slider's adapter has items and lays it out at 2000 by 600.
        RecyclerView slider = HomeScreenTest.row(main, R.id.rv_featured);
        // Visits positions in order; a title matching no bound page ends in the AssertionError
        // below.
        for (int i = 0; i < slider.getAdapter().getItemCount(); i++) {
            // Only positions scrolled into view and laid out have a view holder, so each step
            // scrolls, then measures and lays out the recycler before asking for position i.
            slider.scrollToPosition(i);
            slider.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            slider.layout(0, 0, 2000, 600);
            // findViewHolderForAdapterPosition gives null for a position not yet bound, which the
            // null check skips; the cast expects every slider holder to be a PlaybackHandler.
            MediaPlaybackController.PlaybackHandler page = (MediaPlaybackController.PlaybackHandler) slider.findViewHolderForAdapterPosition(i);
            // Matches on the displayed title text, so a page is found by what the slider bound
            // rather than by id.
            if (page != null && title.equals(page.binding.featuredTitle.getText().toString())) {
                return page;
            }
        }
        throw new AssertionError("no featured page " + title);
    }

    static Intent started(BaseActivity main) throws Exception {
        // Peeks first so the wait doesn't consume the intent; the get afterwards removes it from
        // the queue, so successive calls return successive launches.
        HomeScreenTest.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void playOnAFreeMovieStartsThePlayer() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        page(main, "The Quiet Harbour").binding.featuredPlay.performClick();

        Intent player = started(main);
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        assertEquals("1", ((Media) player.getSerializableExtra("movie")).getId());
        assertNotNull(player.getSerializableExtra("easyplex_media_key"));
        // The play must have gone through the detail request for media 1 before the player
        // started.
        assertTrue(server.received.contains("GET /api/media/detail/1/" + server.apiCode()));
        // Starting the player also puts the title in the continue-watching row of the same
        // activity.
        RecyclerView watching = HomeScreenTest.row(main, R.id.rv_countinue_watching);
        assertEquals("The Quiet Harbour", HomeScreenTest.text(watching.getChildAt(0), R.id.titleText));
    }

    @Test
    public void aFeaturedItemWithALinkOpensItInTheBrowser() throws Exception {
        // Looks up media 21 in the server's data so a link can be added to it for this test only.
        com.google.gson.JsonObject kite = null;
        for (com.google.gson.JsonElement m : server.data().getAsJsonArray("media")) {
            if ("21".equals(m.getAsJsonObject().get("id").getAsString())) kite = m.getAsJsonObject();
        }
        // If no entry has id 21, kite stays null and this throws.
        kite.addProperty("link", "https://example.com/kite-spirits");
        try {
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
            // The whole page is tapped, not the play button, so the browser, not the player, is
            // expected to open.
            page(main, "Kite Spirits").binding.root.performClick();
            Intent view = started(main);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.com/kite-spirits", view.getDataString());
        } finally {
            kite.remove("link");
        }
    }

    @Test
    public void playOnAnAnimeOrASeriePlaysItsFirstEpisodeHereOrOnTheTv() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        page(main, "Kite Spirits").binding.featuredPlay.performClick();
        Intent player = started(main);
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        // The first episode's stream is expected, season 1 episode 1 as named in the URL.
        assertEquals("http://media.invalid/kite-1-1.m3u8", ((model.MediaModel) player.getSerializableExtra("easyplex_media_key")).streamUrl);

        page(main, "Salt Roads").binding.featuredPlay.performClick();
        player = started(main);
        assertEquals("http://media.invalid/salt-1-1.m3u8", ((model.MediaModel) player.getSerializableExtra("easyplex_media_key")).streamUrl);
        // Playing the serie also leaves its Referer header in the static AppConstants.header
        // field.
        assertEquals("Referer: http://media.invalid/salt", util.AppConstants.header);

        // With a cast session started, the next play loads the stream on the remote media client
        // instead of launching an activity.
        RemoteMediaClient tv = CastContext.getSharedInstance(main).getSessionManager().startSession().getRemoteMediaClient();
        page(main, "Salt Roads").binding.featuredPlay.performClick();
        // The remote load is asynchronous, so wait for the client's current item.
        HomeScreenTest.await(() -> tv.getCurrentItem() != null);
        MediaInfo sent = tv.getCurrentItem().getMedia();
        assertEquals("http://media.invalid/salt-1-1.m3u8", sent.getContentId());
        assertEquals("Salt Roads", sent.getMetadata().getString(MediaMetadata.KEY_TITLE));
        // The image URL is the relative poster path as served.
        assertEquals("/posters/salt.jpg", sent.getMetadata().getImages().get(0).getUrl().toString());
        // Nothing is launched locally while casting.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void trailerButtonOpensTheSeriesTrailer() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        page(main, "Salt Roads").binding.featuredTrailer.performClick();

        Intent trailer = started(main);
        assertEquals("com.zanime_newapp.ui.trailer.TrailerPreviewActivity", trailer.getComponent().getClassName());
        // Id 11 is the serie shown as Salt Roads, the same id the series row test in
        // HomeScreenTest expects.
        assertEquals("11", ((Media) trailer.getSerializableExtra("movie")).getId());
    }

    @Test
    public void withTheWifiSwitchOnATrailerOpensOnWifiAndIsRefusedOnMobileData() throws Exception {
        // Turns on the wifi_check switch through the settings screen helper before the home
        // activity is built.
        com.zanime_newapp.ui.settings.SettingsActivityTest.tapSwitch("wifi_check");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports the active network as connected Wi-Fi, so the first trailer tap opens the
        // trailer screen.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        page(main, "Salt Roads").binding.featuredTrailer.performClick();
        assertEquals("com.zanime_newapp.ui.trailer.TrailerPreviewActivity", started(main).getComponent().getClassName());

        // Switching the active network to mobile data makes the same tap show a refusal dialog and
        // start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        page(main, "Salt Roads").binding.featuredTrailer.performClick();
        HomeScreenTest.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("A Wi-Fi connection is needed to play trailers.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void watchlistButtonAddsTheFeaturedAnime() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MediaPlaybackController.PlaybackHandler page = page(main, "Kite Spirits");
        page.binding.watchlistButton.performClick();

        // Without a saved session the toggle is shown by a toast and the in-favorite icon; the
        // repository entry for anime 21 is written asynchronously and so is awaited.
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_in_favorite, shadowOf(page.binding.watchlistButton.getDrawable()).getCreatedFromResId());
        HomeScreenTest.await(() -> app.mediaRepository.isAnimeInWatchlist(21));
    }

    @Test
    public void theOnlineWatchlistTogglesBothWaysAndShowsTheServersState() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // Logs in directly through the API client and stores the tokens, so the app sees a
        // signed-in user without the login screen.
        app.sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Waits for the settings so the watchlist taps happen after the app has loaded them.
        HomeScreenTest.await(() -> app.settingsManager.getSettings().getLatestVersion() != null);
        MediaPlaybackController.PlaybackHandler page = page(main, "Kite Spirits");
        page.binding.watchlistButton.performClick();
        // Each tap waits for its toast before the next one, since the add and remove requests are
        // asynchronous.
        HomeScreenTest.await(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        page.binding.watchlistButton.performClick();
        HomeScreenTest.await(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.received.contains("POST /api/anime/addtofav/21"));
        assertTrue(server.received.contains("DELETE /api/anime/removefromfav/21"));

        // A third tap adds again; waiting for the POST count to reach 2 confirms this request is
        // the new one.
        page.binding.watchlistButton.performClick();
        HomeScreenTest.await(() -> server.received.stream().filter("POST /api/anime/addtofav/21"::equals).count() == 2);
        // Looks the page up again and waits for its watchlisted flag, then checks its icon matches
        // the state left on the server.
        MediaPlaybackController.PlaybackHandler again = page(main, "Kite Spirits");
        HomeScreenTest.await(() -> again.watchlisted);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(again.binding.watchlistButton.getDrawable()).getCreatedFromResId());
    }
}
