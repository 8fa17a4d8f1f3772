/*
 * Answers OkHttp 401 responses by returning a retried request, or null to give up. authenticate is
 * synchronized, so concurrent 401s on one instance refresh one at a time. A later thread sees that
 * the stored token differs from the one it sent and retries without refreshing. A refresh runs
 * synchronously through ApiService.refreshToken and either saves the new tokens or clears them.
 */
package app.network;

import app.model.AuthTokens;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.session.SessionStore;

public class TokenAuthenticator implements Authenticator {

    public static TokenAuthenticator instance;

    public final SessionStore sessionStore;

    public TokenAuthenticator(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public synchronized Request authenticate(
            Route route,
            @NotNull Response response
    ) throws IOException {

        // A retried request that is still refused is handed back to the caller.
        if (response.priorResponse() != null && response.priorResponse().code() == 401) {
            return null;
        }

        final AuthTokens current = this.sessionStore.getAuthTokens();

        // Another thread may already have refreshed; retry with the stored access token.
        final String usedAuthorization = response.request().header("Authorization");
        // Example: a request sent with Bearer A while the store now holds B is resent with B. If
        // the store still holds A, or holds no access token, a refresh follows.
        if (current.getAccessToken() != null
                && !("Bearer " + current.getAccessToken()).equals(usedAuthorization)) {
            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + current.getAccessToken())
                    .build();
        }

        retrofit2.Response<AuthTokens> refreshResponse =
                RetrofitClient.createService(ApiService.class)
                        .refreshToken(current.getRefreshToken())
                        .execute();

        if (refreshResponse.isSuccessful()) {

            this.sessionStore.saveAuthTokens(refreshResponse.body());

            // Retry the original request with the refreshed access token
            return response.request().newBuilder()
                    .header(
                            "Authorization",
                            "Bearer " + refreshResponse.body().getAccessToken()
                    )
                    .build();

        }

        // Any non-2xx refresh clears the session, and returning null lets the 401 reach the
        // caller.
        this.sessionStore.clearAuthTokens();

        return null;
    }
}
