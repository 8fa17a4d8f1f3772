/*
 * Drives the movie details screen as a signed-in user against the replacement server inherited
 * from ServerTest. A premium member must reach the player for a premium movie. For an ordinary
 * viewer whose session rows expire, one tap on favourite must trigger exactly one refresh, save
 * the favourite and store a new access token the server issued. When the session rows are removed
 * instead, the refresh fails and both stored tokens are cleared. Requests are counted from the
 * server's log, and sessions are changed by editing the server's token rows directly.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.login.ServerTest;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** DATA-4 through the screens: the signed-in user's premium flag, and a lapsed session renewed once or signed out. */
@RunWith(RobolectricTestRunner.class)
public class SignedInCallsTest extends ServerTest {

    /**
     * Copies the server's request log before streaming it, so the count runs over a snapshot while
     * the server may still be adding requests.
     */
    static long count(String request) {
        return new java.util.ArrayList<>(server.received).stream().filter(request::equals).count();
    }

    /**
     * Builds a media object that has only an id. The screen must fetch everything else itself.
     */
    static MovieDetailsActivity open(String id) throws Exception {
        Media movie = new Media();
        movie.id = id;
        Intent intent = new Intent(app(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        await(() -> activity.binding.progressBar.getVisibility() == View.GONE
                && app().settingsManager.getSettings().getLatestVersion() != null);
        // The screen's favourite check is answered before a test lapses the session or taps the icon.
        await(() -> count("GET /api/movie/isMovieFavorite/" + id) == 1);
        // Gives the answer to the favourite check time to reach the main looper, which is then
        // drained so the screen's state is settled.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The server's session rows of this user: expired ones lapse, removed ones are unknown. */
    static void lapseSessions(int userId, boolean forget) {
        JsonArray tokens = server.data().getAsJsonArray("tokens");
        // Walks backwards so that remove(i) only shifts rows already visited. With rows [a, b, c],
        // removing index 2 and then index 1 still reaches index 0.
        for (int i = tokens.size() - 1; i >= 0; i--) {
            if (tokens.get(i).getAsJsonObject().get("user_id").getAsInt() != userId) continue;
            if (forget) tokens.remove(i);
            else tokens.get(i).getAsJsonObject().addProperty("expires_at", 0);
        }
    }

    @Test
    public void aPremiumMemberPlaysAPremiumMovie() throws Exception {
        signIn("member@example.com", "member-pass");
        MovieDetailsActivity activity = open("2");

        activity.binding.PlayButtonIcon.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLapsedSessionIsRenewedOnceAndAnUnknownOneSignsOut() throws Exception {
        signIn("viewer@example.com", "viewer-pass");
        MovieDetailsActivity activity = open("1");
        String access = app().sessionStore.getAuthTokens().getAccessToken();
        lapseSessions(1, false);
        // A baseline taken after signing in and opening the screen, so only the refreshes the
        // favourite taps cause are counted.
        long refreshes = count("POST /api/refresh");

        // The tap is made with an expired session. The favourite must still be saved after one
        // renewal.
        activity.binding.favoriteIcon.performClick();
        await(() -> activity.favorite);
        assertTrue(activity.favorite);
        assertEquals(refreshes + 1, count("POST /api/refresh"));
        assertEquals("1", server.data().getAsJsonArray("favorites").get(0).getAsJsonObject().get("mediaId").getAsString());
        String renewed = app().sessionStore.getAuthTokens().getAccessToken();
        // The renewed token must differ from the one held before, and the loop below finds it
        // among the server's issued tokens.
        assertNotEquals(access, renewed);
        boolean issued = false;
        for (JsonElement t : server.data().getAsJsonArray("tokens")) {
            issued |= renewed.equals(t.getAsJsonObject().get("access_token").getAsString());
        }
        assertTrue(issued);

        // With the rows gone, the next refresh cannot succeed, and the app is expected to sign
        // out.
        lapseSessions(1, true);
        activity.binding.favoriteIcon.performClick();
        // Two refreshes in total: the one from the first tap and the failed one from this tap.
        await(() -> count("POST /api/refresh") == refreshes + 2 && app().sessionStore.getAuthTokens().getAccessToken() == null);
        assertNull(app().sessionStore.getAuthTokens().getAccessToken());
        assertNull(app().tokenManager.getToken().getRefreshToken());
        // Still one favourite, so the tap made after sign-out did not add a second.
        assertEquals(1, server.data().getAsJsonArray("favorites").size());
    }
}
