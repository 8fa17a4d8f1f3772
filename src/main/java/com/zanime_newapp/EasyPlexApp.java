package com.zanime_newapp;

import android.app.Application;
import android.content.Context;

/** The application: keeps the app context for code that has none at hand (PlayerController). */
public class EasyPlexApp extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
