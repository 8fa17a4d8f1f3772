package com.zanime_newapp.ui.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

/** Welcomes a new account; continue opens the main shell. */
public class RegistrationSucess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        // ViewClickDispatcher kind 12, new ViewClickDispatcher(this), takes this place once that
        // dispatcher compiles.
        findViewById(R.id.continue_button).setOnClickListener(v -> {
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        });
    }
}
