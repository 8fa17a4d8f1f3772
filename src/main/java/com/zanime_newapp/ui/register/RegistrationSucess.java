/*
 * Shows the registration-success layout and attaches a ViewClickDispatcher built on this activity
 * to its continue button; there is no other logic.
 */
package com.zanime_newapp.ui.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.zanime_newapp.R;

/** Welcomes a new account; continue opens the main shell. */
public class RegistrationSucess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        findViewById(R.id.continue_button).setOnClickListener(new ViewClickDispatcher(this));
    }
}
