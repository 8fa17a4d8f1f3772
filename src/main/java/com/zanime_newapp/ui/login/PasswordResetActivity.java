/*
 * Runs the password reset in two steps on a LoginViewModel. send_reset_link asks for a code for
 * the typed email, and reset_button sends that code with the email and the new password typed
 * twice. The loader shows from each request until its answer or an error arrives, and a successful
 * reset signs the user in through loginLiveData.
 */
package com.zanime_newapp.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.viewmodels.LoginViewModel;

/** Asks the server to email a reset code, then sets the new password with it and signs in. */
public class PasswordResetActivity extends AppCompatActivity {
    public LoginViewModel loginViewModel;
    public View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_reset);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loader = findViewById(R.id.loader);
        EditText email = findViewById(R.id.email);
        EditText token = findViewById(R.id.reset_token);
        EditText password = findViewById(R.id.password);
        EditText confirmation = findViewById(R.id.password_confirmation);

        findViewById(R.id.send_reset_link).setOnClickListener(v -> {
            loader.setVisibility(View.VISIBLE);
            loginViewModel.requestPasswordReset(email.getText().toString());
        });
        findViewById(R.id.reset_button).setOnClickListener(v -> {
            loader.setVisibility(View.VISIBLE);
            // Argument order is token, email, password, confirmation, and both passwords are sent
            // exactly as typed.
            loginViewModel.resetPassword(token.getText().toString(), email.getText().toString(),
                    password.getText().toString(), confirmation.getText().toString());
        });
        // The answer's value is not read; any answer only hides the loader and toasts that the
        // link was sent.
        loginViewModel.resetLiveData.observe(this, sentTo -> {
            loader.setVisibility(View.GONE);
            Toast.makeText(this, R.string.auth_reset_link_sent, Toast.LENGTH_SHORT).show();
        });
        loginViewModel.loginLiveData.observe(this, tokens -> {
            startActivity(new Intent(this, BaseActivity.class));
            // finishAffinity closes this screen and the activities below it with the same
            // affinity, such as the login screen that opened it, so Back cannot return to them.
            finishAffinity();
        });
        loginViewModel.errorMessage.observe(this, message -> {
            loader.setVisibility(View.GONE);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });
    }
}
