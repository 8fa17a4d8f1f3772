/*
 * Handles a tap on a dialog button by starting the settings screen from a stored context and then
 * dismissing that dialog. The four constructors differ only in where the context comes from: an
 * activity passed in directly, or the context field reached through the outer object of a host or
 * handler. All callers then share the same click logic.
 */
package widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zanime_newapp.ui.moviedetails.MovieNotificationLaunchActivity;
import com.zanime_newapp.ui.settings.SettingsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import app.callbacks.CastSourceActions;
import episodes.EpisodesAdapter;

/** A subscribe dialog's "go pro" button (ClickDispatcher 6 and 15, MultiClickListener 2): opens the settings, then closes the dialog. */
public class GoProClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    /**
     * The context is read from the host's outer object, not from the host itself.
     */
    public GoProClickListener(CastSourceActions.CastSourceActionsHost host, Dialog dialog) {
        this.context = host.outer.context;
        this.dialog = dialog;
    }

    public GoProClickListener(MovieNotificationLaunchActivity activity, Dialog dialog) {
        this.context = activity;
        this.dialog = dialog;
    }

    public GoProClickListener(StreamingetailsActivity activity, Dialog dialog) {
        this.context = activity;
        this.dialog = dialog;
    }

    /**
     * As with the host constructor, the context comes from the handler's outer object.
     */
    public GoProClickListener(EpisodesAdapter.LockedTitleHandler handler, Dialog dialog) {
        this.context = handler.outer.context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The settings screen is started first and the dialog is closed after it, both on the same
        // tap.
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
