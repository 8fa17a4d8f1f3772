package com.zanime_newapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.zanime_newapp.data.local.EasyPlexDatabase;

import app.network.RetrofitClient;
import app.session.AuthManager;
import app.session.SessionStore;
import app.session.SettingsManager;
import app.session.TokenManager;
import injection.InjectingFragmentCallbacks;
import repository.AnimeRepository;
import repository.MediaRepository;
import util.AppConstants;

/**
 * The application: keeps the app context for code that has none at hand (PlayerController), builds the
 * session, the API client, the local database and the managers and repositories that screens take
 * from it, loads the server's settings, and has every Injectable fragment of each activity injected.
 */
public class EasyPlexApp extends Application {
    public static Context appContext;

    public SessionStore sessionStore;
    public TokenManager tokenManager;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public EasyPlexDatabase database;
    public AnimeRepository animeRepository;
    public MediaRepository mediaRepository;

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
        // The screens ask whether a title is saved while they draw, so queries may run on the
        // main thread; the writes go through Rx actions on the io scheduler.
        database = Room.databaseBuilder(this, EasyPlexDatabase.class, EasyPlexDatabase.NAME)
                .allowMainThreadQueries().build();
        animeRepository = new AnimeRepository(database);
        mediaRepository = new MediaRepository(database);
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
