/*
 * Stores the access and refresh tokens under two keys in a private preferences file named session.
 * getAuthTokens builds a new AuthTokens from them on each call, saveAuthTokens writes both at
 * once, and saving null clears both.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.AuthTokens;

/**
 * Keeps the signed-in user's tokens across app starts.
 */
public class SessionStore {

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";

    private final SharedPreferences prefs;

    public SessionStore(Context context) {
        this.prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** Never null: with nobody signed in, both tokens are null. */
    public AuthTokens getAuthTokens() {
        return new AuthTokens(prefs.getString(ACCESS_TOKEN, null), prefs.getString(REFRESH_TOKEN, null));
    }

    public void saveAuthTokens(AuthTokens tokens) {
        if (tokens == null) {
            clearAuthTokens();
            return;
        }
        // commit writes synchronously and blocks the calling thread until the file is saved,
        // unlike apply.
        prefs.edit()
                .putString(ACCESS_TOKEN, tokens.getAccessToken())
                .putString(REFRESH_TOKEN, tokens.getRefreshToken())
                .commit();
    }

    public void clearAuthTokens() {
        // Both keys are removed in one edit, so a later read never finds one token without the
        // other.
        prefs.edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).commit();
    }
}
