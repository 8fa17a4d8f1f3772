/*
 * Drives the live TV channel screen under Robolectric against a replacement server that is started
 * once for the class on a free port, with its address and API code passed to the app through
 * system properties. Each test opens the screen for channel 31 through open(), which returns only
 * once the progress bar is gone. It then acts on the bound views and checks the server's in-memory
 * data, the server's request log, the local stream table, or the intents, dialogs and toasts the
 * screen produced. Before each test the favorites and reports arrays are emptied and the app's
 * settings must have loaded, so checks on row 0 and on counts start from a known state.
 */
package com.zanime_newapp.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.network.ApiService;
import app.network.RetrofitClient;
import model.MediaModel;
import server.ReplacementServer;
import util.AppUtils;

/** STREAMING-1 to 5: the live TV channel screen against the replacement server and the local library. */
@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    /**
     * Shared by every test in the class, and its data() object is mutable: tests add favorites,
     * reports and a copied media row, and only what settingsLoaded resets is cleared between
     * tests.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url() then reports the port that was
        // chosen.
        server = ReplacementServer.start(0);
        // Set before any activity is built, so the app's network client can pick up this server's
        // address and code.
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the properties keeps later test classes from being pointed at a server that has
        // stopped.
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * The cast works only while the test application is an EasyPlexApp, whose settings manager,
     * session store and repository the tests reach into directly.
     */
    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 20 ms sleeps, about 10 seconds. The main looper is idled
        // after each sleep so that callbacks posted by background network threads run. The final
        // assert fails the test with "reached in time" if the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("reached in time", done.getAsBoolean());
    }

    @Before
    public void settingsLoaded() throws Exception {
        // On a Gson JsonObject, add replaces an existing member of the same name, so each test
        // starts with empty favorites and reports even when an earlier test wrote to them.
        server.data().add("favorites", new JsonArray());
        server.data().add("reports", new JsonArray());
        // The screen's share text and other paths read the settings, so tests wait until the
        // settings fetch has filled in the latest version.
        waitFor(() -> app().settingsManager.getSettings().getLatestVersion() != null);
    }

    static StreamingetailsActivity open() throws Exception {
        // Only the id is set, so the title, overview, genres and link shown on screen can only
        // come from the server's answer for channel 31.
        Media channel = new Media();
        channel.id = "31";
        Intent intent = new Intent(app(), StreamingetailsActivity.class).putExtra("movie", channel);
        // setup() runs create, start and resume, so the binding and its views exist when the
        // method returns.
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // A hidden progress bar is taken as the sign that the channel has finished loading.
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void channelComesFromTheServer() throws Exception {
        StreamingetailsActivity activity = open();

        assertEquals("Harbor News Live", activity.binding.textMovieTitle.getText().toString());
        assertEquals("Local news around the clock.", activity.binding.textOverviewLabel.getText().toString());
        assertEquals("News", activity.binding.mgenres.getText().toString());
        // The only channel has no related ones.
        waitFor(() -> activity.binding.relatedNotFound.getVisibility() == View.VISIBLE);
    }

    @Test
    public void favouriteOnlineIsAddedAndRemovedOnTheServer() throws Exception {
        // Logs in with a real synchronous Retrofit call to the replacement server and stores the
        // returned tokens, so the screen treats the user as signed in.
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        StreamingetailsActivity activity = open();
        // server.received logs each request as method and path; waiting for this entry makes sure
        // the favourite-status check has been sent.
        waitFor(() -> server.received.contains("GET /api/streaming/isMovieFavorite/31"));
        // Lets the server's answer reach the screen before the tap.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        activity.binding.favoriteIcon.performClick();
        waitFor(() -> activity.favorite);
        // Reading get(0) is valid only because settingsLoaded emptied favorites before this test.
        JsonObject row = server.data().getAsJsonArray("favorites").get(0).getAsJsonObject();
        assertEquals("streaming", row.get("type").getAsString());
        assertEquals("31", row.get("mediaId").getAsString());

        activity.binding.favoriteIcon.performClick();
        waitFor(() -> !activity.favorite);
        assertEquals(0, server.data().getAsJsonArray("favorites").size());
        // After removal the icon must fall back to the add_from_queue drawable;
        // getCreatedFromResId reports which resource built it.
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteSignedOutIsKeptInTheLocalLibrary() throws Exception {
        // No tokens are saved in this test, so the taps below are expected to write to the local
        // stream table instead of the server.
        StreamingetailsActivity activity = open();

        activity.binding.favoriteIcon.performClick();
        // The DAO is queried straight from the test thread on each poll until the row appears.
        waitFor(() -> app().mediaRepository.streamDao.isFavorite("31"));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());

        activity.binding.favoriteIcon.performClick();
        waitFor(() -> !app().mediaRepository.streamDao.isFavorite("31"));
    }

    @Test
    public void reportReachesTheServer() throws Exception {
        StreamingetailsActivity activity = open();

        activity.binding.report.performClick();
        // The report tap shows a dialog, which getLatestDialog returns so its text field and
        // submit button can be used.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Frozen picture");
        dialog.findViewById(R.id.bt_submit).performClick();

        // The report is posted from a background thread, so the test polls the server's reports
        // array until it holds exactly one entry.
        waitFor(() -> server.data().getAsJsonArray("reports").size() == 1);
        JsonObject report = server.data().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("Harbor News Live", report.get("title").getAsString());
        assertEquals("Frozen picture", report.get("message").getAsString());
        // The dialog is dismissed only after the server answers, and only then is the success
        // toast expected.
        waitFor(() -> !dialog.isShowing());
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheScreenAndTheButtonsShow() throws Exception {
        StreamingetailsActivity activity = open();
        for (ImageView button : new ImageView[] {activity.binding.backbutton, activity.binding.PlayButtonIcon,
                activity.binding.shareIcon, activity.binding.report}) {
            // A positive intrinsic width shows that each button has a drawable with real
            // dimensions, not an empty one.
            assertTrue(button.getDrawable().getIntrinsicWidth() > 0);
        }

        activity.binding.backbutton.performClick();
        // isFinishing becomes true once the back click has called finish on the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playOpensThePlayerOnTheChannelsLink() throws Exception {
        StreamingetailsActivity activity = open();

        activity.binding.PlayButtonIcon.performClick();
        // Robolectric records started intents instead of launching them, and
        // getNextStartedActivity removes and returns the oldest one.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppUtils.IN_APP_PLAYER, player.getComponent().getClassName());
        // The player receives its request as a serialized MediaModel under this extra key.
        MediaModel request = (MediaModel) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/news-live.m3u8", request.videoUri);
        assertEquals("streaming", request.mediaType);
    }

    @Test
    public void aPremiumChannelIsPremiumOnlyForAFreeUser() throws Exception {
        JsonObject premium = null;
        for (com.google.gson.JsonElement row : server.data().getAsJsonArray("media")) {
            if ("31".equals(row.getAsJsonObject().get("id").getAsString())) premium = row.getAsJsonObject().deepCopy();
        }
        premium.addProperty("id", "32");
        premium.addProperty("premium", 1);
        server.data().getAsJsonArray("media").add(premium);
        Media channel = new Media();
        channel.id = "32";
        // Built by hand instead of through open(), because open() always uses id 31.
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(app(), StreamingetailsActivity.class).putExtra("movie", channel)).setup().get();
        waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE);

        // No login happens here, so the user counts as free and the premium check should stop
        // playback.
        activity.binding.PlayButtonIcon.performClick();
        // android.R.id.message is the message view of the alert dialog the play tap shows.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.error_premium_required), message.getText().toString());
        // A null next intent shows the player was never started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheChannelWithTheAppsLink() throws Exception {
        StreamingetailsActivity activity = open();

        activity.binding.shareIcon.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The expected text keeps two spaces after "Seen"; the assert prints the whole text on
        // failure.
        assertTrue(text, text.startsWith("Seen  'Harbor News Live' on "));
        // The share text must end with the channel's path, a fixed install line and the share link
        // read from the same settings the app loaded.
        assertTrue(text, text.endsWith("/streaming/31\nInstall the ZAnime Application Via\n"
                + app().settingsManager.getSettings().getAppShareLink()));
    }
}
