package com.zanime_newapp.ui.register;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.viewmodels.LoginViewModel;

import app.model.AuthTokens;
import app.network.Resource;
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
            formContainer.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
            loginViewModel.register(name.getText().toString(), email.getText().toString(), password.getText().toString());
        });
        // ChangeObserver kind 18, new ChangeObserver(this), takes this place once that dispatcher
        // compiles; until then onRegistered does its work.
        loginViewModel.registerLiveData.observe(this, this::onRegistered);
    }

    void onRegistered(Resource<AuthTokens> resource) {
        if (resource.status == Resource.Status.SUCCESS) {
            sessionStore.saveAuthTokens(resource.data);
            startActivity(new Intent(this, RegistrationSucess.class));
            finish();
        } else if (resource.status == Resource.Status.ERROR) {
            formContainer.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_error_register);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
