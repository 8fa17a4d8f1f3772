package com.zanime_newapp;

import android.app.Application;
import android.content.Context;

import app.network.RetrofitClient;
import app.session.AuthManager;
import app.session.SessionStore;
import app.session.SettingsManager;
import app.session.TokenManager;
import util.AppConstants;

/**
 * The application: keeps the app context for code that has none at hand (PlayerController), builds the
 * session, the API client and the managers that screens take from it, and loads the server's settings.
 */
public class EasyPlexApp extends Application {
    public static Context appContext;

    public SessionStore sessionStore;
    public TokenManager tokenManager;
    public AuthManager authManager;
    public SettingsManager settingsManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppConstants.readSettings();
        sessionStore = new SessionStore(this);
        RetrofitClient.init(sessionStore);
        tokenManager = new TokenManager(sessionStore);
        authManager = new AuthManager(sessionStore);
        settingsManager = new SettingsManager();
        settingsManager.load();
        if (sessionStore.getAuthTokens().getAccessToken() != null) {
            authManager.load();
        }
    }
}
