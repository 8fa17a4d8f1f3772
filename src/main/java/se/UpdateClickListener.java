/*
 * Handles the update dialog's download button. A tap swaps the dialog's button row for the
 * progress panels and hands the update link to whatever app can view it. The bar cannot show real
 * progress, because nothing here reports the download's progress back to it.
 */
package se;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zanime_newapp.ui.base.BaseActivity;

import app.model.SettingsResponse;

/**
 * The update dialog's button: the buttons give way to the progress panel and the new version's
 * link opens, where the system downloads it.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final SettingsResponse settings;
    public final TextView progressText;
    public final LinearLayout updateLinear;
    public final LinearLayout progressActive;
    public final LinearLayout downloadProgress;
    public final ProgressBar progressBar;

    public UpdateClickListener(BaseActivity activity, SettingsResponse settings, TextView progressText,
                               LinearLayout updateLinear, LinearLayout progressActive,
                               LinearLayout downloadProgress, ProgressBar progressBar) {
        this.activity = activity;
        this.settings = settings;
        this.progressText = progressText;
        this.updateLinear = updateLinear;
        this.progressActive = progressActive;
        this.downloadProgress = downloadProgress;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        // With the button row hidden, the button cannot be tapped again while the link opens.
        updateLinear.setVisibility(View.GONE);
        progressActive.setVisibility(View.VISIBLE);
        downloadProgress.setVisibility(View.VISIBLE);
        // Indeterminate, because no download progress reaches this bar.
        progressBar.setIndeterminate(true);
        // If no installed app can view the link, startActivity throws ActivityNotFoundException,
        // and by then the panels have already switched.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getUpdateLink())));
    }
}
