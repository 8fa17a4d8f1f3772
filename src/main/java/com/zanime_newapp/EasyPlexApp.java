package com.zanime_newapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.network.RetrofitClient;
import app.session.AuthManager;
import app.session.SessionStore;
import app.session.SettingsManager;
import app.session.TokenManager;
import injection.InjectingFragmentCallbacks;
import util.AppConstants;

/**
 * The application: keeps the app context for code that has none at hand (PlayerController), builds the
 * session, the API client and the managers that screens take from it, loads the server's settings,
 * and has every Injectable fragment of each activity injected.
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
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(new InjectingFragmentCallbacks(), true);
                }
            }

            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
