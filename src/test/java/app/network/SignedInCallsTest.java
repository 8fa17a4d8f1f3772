package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zanime_newapp.EasyPlexApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.AuthTokens;
import com.paypal.pyplcheckout.utils.e_2;
import retrofit2.HttpException;
import server.ReplacementServer;

import org.robolectric.shadows.ShadowLooper;

/** DATA-1 and DATA-4 against the replacement server: settings, bearer token, refresh, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SignedInCallsTest {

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

    static long count(String request) {
        return new java.util.ArrayList<>(server.received).stream().filter(request::equals).count();
    }

    @Test
    public void appLoadsItsSettingsFromTheServer() throws InterruptedException {
        for (int i = 0; i < 100 && app().settingsManager.getSettings().getLatestVersion() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
                assertEquals("1.0", app().settingsManager.getSettings().getLatestVersion());
        assertEquals(1, app().settingsManager.get().getFavoriteOnline());
    }

    @Test
    public void premiumFlagFollowsTheSignedInUser() throws Exception {
        assertEquals(0, e_2.a(app()));
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("member@example.com", "member-pass").execute().body());
        app().authManager.load();
        for (int i = 0; i < 100 && app().authManager.getUser().getPaymentMethod() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, e_2.a(app()));
        assertEquals("stripe", app().authManager.get().getPaymentMethod());
    }

    @Test
    public void signedInCallCarriesTheBearerToken() throws Exception {
        ApiService api = RetrofitClient.createService(ApiService.class);
        AuthTokens tokens = api.login("viewer@example.com", "viewer-pass").execute().body();
        app().sessionStore.saveAuthTokens(tokens);

        assertEquals(1, api.addMovieToFavorite("3").blockingFirst().getStatus());

        JsonObject row = server.data().getAsJsonArray("favorites").get(0).getAsJsonObject();
        assertEquals(1, row.get("user_id").getAsInt());
        assertEquals("3", row.get("mediaId").getAsString());
        assertEquals(tokens.getAccessToken(), app().tokenManager.getToken().getAccessToken());
    }

    @Test
    public void staleTokenIsRefreshedOnceAndTheCallRetried() {
        app().sessionStore.saveAuthTokens(new AuthTokens("viewer-stale-access", "viewer-refresh"));
        long refreshes = count("POST /api/refresh");

        assertEquals(0, RetrofitClient.createService(ApiService.class).isMovieFavorite("2").blockingFirst().getStatus());

        assertEquals(refreshes + 1, count("POST /api/refresh"));
        AuthTokens renewed = app().sessionStore.getAuthTokens();
        assertNotEquals("viewer-stale-access", renewed.getAccessToken());
        assertNotEquals("viewer-refresh", renewed.getRefreshToken());
        boolean issued = false;
        for (JsonElement t : server.data().getAsJsonArray("tokens")) {
            issued |= renewed.getAccessToken().equals(t.getAsJsonObject().get("access_token").getAsString());
        }
        assertEquals(true, issued);
    }

    @Test
    public void refusedRefreshSignsOut() {
        app().sessionStore.saveAuthTokens(new AuthTokens("unknown-access", "unknown-refresh"));
        long refreshes = count("POST /api/refresh");
        try {
            RetrofitClient.createService(ApiService.class).isMovieFavorite("2").blockingFirst();
            fail("a 401 is expected");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertEquals(refreshes + 1, count("POST /api/refresh"));
        assertNull(app().sessionStore.getAuthTokens().getAccessToken());
        assertNull(app().tokenManager.getToken().getRefreshToken());
    }
}
