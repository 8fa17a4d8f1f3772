/*
 * Robolectric tests that open the app's main player the way a user does, from the play button of
 * Home's featured movie, against a local replacement server. The server is started once for the
 * class, and its address and code are published as system properties. They are cleared after the
 * last test so a later class never sees a stopped server. launch builds Home, clicks the featured
 * play, waits for the requested activity, seeds the licence state and then sets the player up from
 * that request. await polls a condition while draining the main looper. The tests check that an
 * unlicensed player closes, that a stream of unknown length shows only its elapsed time, and that
 * a position sent by one player is where the next player starts.
 */
package com.zanime_newapp.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.network.ApiService;
import app.network.RetrofitClient;
import server.ReplacementServer;

/** PLAYER-1 (the licence check, a stream of unknown length) and PLAYER-6 (resume) in the player that Home's featured movie opens. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The tests read the real address back from url() and never assume a port.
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
     * Plays Home's featured movie and starts the player it asks for, behind a passed licence check
     * (access value kept, verify done) when licensed.
     */
    static EasyPlexMainPlayer launch(boolean licensed) throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        com.zanime_newapp.ui.home.FeaturedSliderTest.page(main, "The Quiet Harbour").binding.featuredPlay.performClick();
        // The click may request the player asynchronously, so the loop waits for the started
        // intent. await gives up without failing, so a missing start shows up on the next line as
        // a null intent.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // commit rather than apply, so the access value is already written when the player's
        // lifecycle reads it during setup below.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("access", licensed ? "granted" : "").commit();
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(main).getNextStartedActivity());
        // Set on the not yet created instance, before setup(), so onCreate already sees the verify
        // step marked as done for a licensed launch.
        controller.get().verificationSent = licensed;
        EasyPlexMainPlayer player = controller.setup().get();
        // Runs the main-thread work that setup posted, so the returned player has finished
        // starting.
        ShadowLooper.idleMainLooper();
        return player;
    }

    /**
     * Up to 100 rounds of a 30 ms sleep plus a looper drain, about 3 s in all. It returns quietly
     * whether or not the condition held, so callers assert afterwards.
     */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void withoutTheAccessValueThePlayerCloses() throws Exception {
        EasyPlexMainPlayer player = launch(false);

        // Advances the looper clock by 1.5 s so delayed work posted by the failed licence check
        // can run and finish the activity.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(player.isFinishing());
    }

    @Test
    public void aStreamOfUnknownLengthShowsItsPositionAndNoTimeLeft() throws Exception {
        EasyPlexMainPlayer player = launch(true);
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);

        // After 2 s of looper time the elapsed text reads 0:01 or 0:02. The range allows for
        // playback and the simulated clock not moving in step.
        assertTrue(player.binding.positionText.getText().toString().matches("0:0[1-2]"));
        // With no known length there is no duration text and the seek bar stays at 0.
        assertEquals("", player.binding.durationText.getText().toString());
        assertEquals(0, player.binding.seekBar.getProgress());
    }

    @Test
    public void resumePointIsSentAndPlaysFromThereOnThisDevice() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // Stores the viewer's login tokens so the player's resume request goes out as that
        // signed-in user.
        app.sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        EasyPlexMainPlayer first = launch(true);
        first.exoPlayer.seekTo(42000L);
        // Sent directly after seeking to 42 s, rather than left to a lifecycle step, so the saved
        // point is exactly that position.
        first.sendResume();
        // server.received is copied first because the server thread may still be adding requests
        // while the stream walks it.
        await(() -> new java.util.ArrayList<>(server.received).stream().anyMatch(r -> r.startsWith("POST /api/movies/sendResume")));
        assertTrue(new java.util.ArrayList<>(server.received).stream().anyMatch(r -> r.startsWith("POST /api/movies/sendResume")));

        // A second, fresh player on the same device passes only if it starts at or past the 42000
        // ms saved by the first.
        EasyPlexMainPlayer second = launch(true);
        await(() -> second.exoPlayer.getCurrentPosition() >= 42000L);
        assertTrue(second.exoPlayer.getCurrentPosition() >= 42000L);
    }
}
