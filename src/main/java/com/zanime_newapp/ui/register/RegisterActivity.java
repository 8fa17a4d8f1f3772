/*
 * Runs sign-up: pressing register hides the form, shows the loader and passes name, email and
 * password to LoginViewModel.register, whose result arrives through registerLiveData at a
 * ChangeObserver built on this activity. The session store is taken from the application object in
 * onCreate.
 */
package com.zanime_newapp.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.viewmodels.LoginViewModel;

import app.session.SessionStore;

/** The sign-up form: name, email and password; a new account is signed in and welcomed. */
public class RegisterActivity extends AppCompatActivity {
    public static int requestCode;
    public SessionStore sessionStore;
    public LoginViewModel loginViewModel;
    public View formContainer;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        sessionStore = ((EasyPlexApp) getApplication()).sessionStore;
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        formContainer = findViewById(R.id.formContainer);
        loader = findViewById(R.id.loader);
        EditText name = findViewById(R.id.name);
        EditText email = findViewById(R.id.email);
        EditText password = findViewById(R.id.password);

        findViewById(R.id.register_button).setOnClickListener(v -> {
            // Hiding the form takes the register button off screen, so the request can't be sent
            // again while one is pending.
            formContainer.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
            loginViewModel.register(name.getText().toString(), email.getText().toString(), password.getText().toString());
        });
        // Observed once in onCreate and tied to this lifecycle, so a result arriving while the
        // screen is stopped is delivered when it starts again.
        loginViewModel.registerLiveData.observe(this, new ChangeObserver(this));
    }
}
