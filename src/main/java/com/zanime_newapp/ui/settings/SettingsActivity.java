/*
 * Builds the settings screen around shared state taken from the EasyPlexApp application object:
 * the media and anime repositories and the auth manager. onCreate places the ringtone preference
 * fragment and gives each settings row its action. Clearing My List asks for confirmation in a
 * dialog built by dialog(). Clearing the history runs on a background thread and reports on the
 * main thread. Cancelling the subscription hands the current user to MultiClickListener.
 */
package com.zanime_newapp.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.profile.EditProfileActivity;

import app.handlers.ViewModelCleanupRunnable;
import app.session.AuthManager;
import app.ui.listeners.MultiClickListener;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;
import repository.MediaRepository;
import repository.SubscriptionRepository;
import settings.RingtonePickerFragment;

/** The settings: profile, clearing My List and the history, the subscription and the notification sound. */
public class SettingsActivity extends AppCompatActivity {
    public static int INIT_FLAG;
    public static int REQUEST_CODE;
    public MediaRepository myListRepository;
    public AnimeRepository animeRepository;
    public SubscriptionRepository subscriptionRepository;
    public AuthManager authManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        EasyPlexApp app = (EasyPlexApp) getApplication();
        myListRepository = app.mediaRepository;
        animeRepository = app.animeRepository;
        authManager = app.authManager;
        // Unlike the other collaborators, the subscription repository is created for this activity
        // instead of being taken from the application.
        subscriptionRepository = new SubscriptionRepository();
        // Only on first creation: after a recreation the fragment manager restores the fragment by
        // itself, and replacing it again would rebuild it needlessly. commitNow makes it present
        // before onCreate continues.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_preferences, new RingtonePickerFragment()).commitNow();
        }

        findViewById(R.id.settings_edit_profile).setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        findViewById(R.id.settings_clear_my_list).setOnClickListener(v -> {
            Dialog dialog = dialog(R.layout.dialog_clear_my_list);
            // The confirm button's MultiClickListener receives this dialog; the close button is
            // already wired by dialog().
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiClickListener(this, dialog));
            dialog.show();
        });
        // ViewModelCleanupRunnable runs on the io scheduler, and the toast appears on the main
        // thread only once it completes. No error consumer is given, so RxJava passes a failure to
        // its global error handler.
        findViewById(R.id.settings_clear_history).setOnClickListener(v ->
                Completable.fromAction(new ViewModelCleanupRunnable(animeRepository, 0))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> Toast.makeText(this, R.string.settings_history_cleared, Toast.LENGTH_SHORT).show()));
        // Built at each tap, so that it takes the account as the server last described it.
        findViewById(R.id.settings_cancel_subscription).setOnClickListener(v -> new MultiClickListener(this, authManager.getUser()).onClick(v));
    }

    /** A cancelable dialog whose bt_close closes it. */
    Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every layout passed in must contain a bt_close view, since its click listener is set
        // unconditionally.
        dialog.findViewById(R.id.bt_close).setOnClickListener(b -> dialog.dismiss());
        return dialog;
    }
}
