package com.zanime_newapp.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.login.LoginActivity;

/** The launcher: shows the splash, then goes on to the login screen after its delay. */
public class SplashActivity extends AppCompatActivity {
    public static int REQUEST_CODE = 1;
    static final long DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // UiActionRunnable kind 14 (new UiActionRunnable(this), the login step) takes this place
        // once that dispatcher compiles.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }, DELAY_MS);
    }
}
