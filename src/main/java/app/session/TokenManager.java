/*
 * Each call reads the tokens from the SessionStore it was given, and this class keeps no copy of
 * them.
 */
package app.session;

import app.model.AuthTokens;

/**
 * Hands screens the signed-in user's tokens.
 */
public class TokenManager {

    private final SessionStore sessionStore;

    public TokenManager(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    public AuthTokens getToken() {
        return sessionStore.getAuthTokens();
    }
}
