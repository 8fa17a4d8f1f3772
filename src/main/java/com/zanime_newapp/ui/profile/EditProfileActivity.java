/*
 * Edits the signed-in account: LoginViewModel loads the user into the name and email fields, save
 * sends all three fields to updateAccount, and change avatar opens the system content picker,
 * whose chosen image is read into memory and uploaded as a multipart part named avatar. Both
 * server calls report back through UiUpdateCallback observers bound to this activity's lifecycle.
 */
package com.zanime_newapp.ui.profile;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.viewmodels.LoginViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.listeners2.UiUpdateCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The signed-in user's name, email, password and picture. */
public class EditProfileActivity extends AppCompatActivity {
    public LoginViewModel loginViewModel;
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; the picked Uri arrives in uploadAvatar.
     */
    final ActivityResultLauncher<String> pickAvatar =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::uploadAvatar);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        EditText name = findViewById(R.id.name);
        EditText email = findViewById(R.id.email);
        EditText password = findViewById(R.id.password);

        findViewById(R.id.close_button).setOnClickListener(new ViewClickDispatcher(this));
        findViewById(R.id.save_profile).setOnClickListener(v -> loginViewModel
                .updateAccount(name.getText().toString(), email.getText().toString(), password.getText().toString())
                .observe(this, new UiUpdateCallback(this, (Uri) null)));
        findViewById(R.id.change_avatar).setOnClickListener(v -> pickAvatar.launch("image/*"));
        // The observer is attached before loadUser so the loaded user fills the fields; the
        // password field is not filled from it.
        loginViewModel.userLiveData.observe(this, user -> {
            name.setText(user.name);
            email.setText(user.email);
        });
        loginViewModel.loadUser();
    }

    void uploadAvatar(Uri uri) {
        // A null Uri means the picker closed without a choice.
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the whole image into memory 8192 bytes at a time; a read returning 0 or -1
            // ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String type = getContentResolver().getType(uri);
            RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), bytes.toByteArray());
            MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", uri.getLastPathSegment(), body);
            loginViewModel.uploadAvatar(part).observe(this, new UiUpdateCallback(this, uri));
        } catch (IOException e) {
            Toast.makeText(this, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
        }
    }
}
