package com.zanime_newapp.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.R;

import callbacks2.UiActionRunnable;

/** The launcher: shows the splash, then goes on to the login screen after its delay. */
public class SplashActivity extends AppCompatActivity {
    public static int REQUEST_CODE = 1;
    static final long DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(this), DELAY_MS);
    }
}
