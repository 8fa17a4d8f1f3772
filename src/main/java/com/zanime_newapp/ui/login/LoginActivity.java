/*
 * Runs sign-in in two stages: an access code must pass the server first, then the email and
 * password go to LoginViewModel. Results arrive as LiveData. Any login result opens BaseActivity
 * and closes this screen, and every error toasts, hides the loader and brings the code panel back
 * while the form is not yet shown. At start, a code saved in the default shared preferences is
 * checked through checkAccessCode; without one, the code panel is shown for typing.
 */
package com.zanime_newapp.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.register.RegisterActivity;
import com.zanime_newapp.ui.viewmodels.LoginViewModel;

import app.ui.listeners2.SwitchingObserver;
import app.ui.listeners2.UiUpdateCallback;
import app.session.TokenManager;
import util.AppConstants;

/**
 * The access code gate, then the email and password form. A code the server accepted before is
 * checked again at start, and with a stored token the user goes straight on to the main shell.
 */
public class LoginActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public TokenManager tokenManager;
    public LoginViewModel loginViewModel;
    /**
     * The code panel is hidden while a code is being checked and shown again by an error that
     * comes before the form appears.
     */
    public View code_access_enable;
    public View formContainer;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tokenManager = ((EasyPlexApp) getApplication()).tokenManager;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        code_access_enable = findViewById(R.id.code_access_enable);
        formContainer = findViewById(R.id.formContainer);
        loader = findViewById(R.id.loader);
        EditText code = findViewById(R.id.access_code_input);
        EditText email = findViewById(R.id.email);
        EditText password = findViewById(R.id.password);

        // A typed code is checked with the code panel left up; a refusal toasts and stores nothing.
        findViewById(R.id.access_code_submit).setOnClickListener(v -> loginViewModel.checkAccessCode(code.getText().toString())
                .observe(this, new SwitchingObserver(this, code.getText().toString())));
        // The loader stays up for the whole call; only an error hides it again, and a success
        // leaves the screen.
        findViewById(R.id.login_button).setOnClickListener(v -> {
            loader.setVisibility(View.VISIBLE);
            loginViewModel.login(email.getText().toString(), password.getText().toString());
        });
        findViewById(R.id.register_link).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new Intent(this, PasswordResetActivity.class)));
        // Any value counts as success because the tokens are not read here, and finish keeps Back
        // from returning to this screen.
        loginViewModel.loginLiveData.observe(this, tokens -> {
            startActivity(new Intent(this, BaseActivity.class));
            finish();
        });
        loginViewModel.errorMessage.observe(this, message -> {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            loader.setVisibility(View.GONE);
            // A visible form means the code already passed, so a login error leaves the form up;
            // before that, the error undoes the panel hiding done by checkAccessCode.
            if (formContainer.getVisibility() != View.VISIBLE) {
                code_access_enable.setVisibility(View.VISIBLE);
            }
        });

        // Null when no code was ever stored, which leads straight to the typing panel.
        String storedCode = sharedPreferences.getString(AppConstants.PREF_ACCESS_CODE, null);
        if (storedCode != null) {
            checkAccessCode(storedCode);
        } else {
            code_access_enable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the code panel and shows the loader while the server checks the code; UiUpdateCallback
     * receives the answer together with the code.
     */
    void checkAccessCode(String code) {
        loader.setVisibility(View.VISIBLE);
        code_access_enable.setVisibility(View.GONE);
        loginViewModel.checkAccessCode(code).observe(this, new UiUpdateCallback(this, code));
    }
}
