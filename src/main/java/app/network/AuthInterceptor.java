/*
 * Attaches credentials to outgoing requests. When the session store holds an access token, it adds
 * a Bearer Authorization header, a fixed token header and a User-Agent; otherwise the request goes
 * out unchanged.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import util.AppConstants;
import app.session.SessionStore;
import app.util.UserAgents;

public final class AuthInterceptor implements Interceptor {

    public final SessionStore sessionStore;

    public AuthInterceptor(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        // getAuthTokens() is dereferenced directly, so the store must not return null here.
        String accessToken = this.sessionStore.getAuthTokens().getAccessToken();

        if (accessToken != null) {

            Request authenticatedRequest =
                    request.newBuilder()
                            .addHeader("Authorization", "Bearer " + accessToken)
                            .addHeader("token", AppConstants.TOKEN)
                            .addHeader("User-Agent", UserAgents.getUserAgent())
                            .build();

            return chain.proceed(authenticatedRequest);
        }

        return chain.proceed(request);
    }
}
