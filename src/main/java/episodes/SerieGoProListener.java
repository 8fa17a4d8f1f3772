package episodes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.settings.SettingsActivity;

/** The series screen's subscribe dialog: "go pro" opens the settings, then closes the dialog. */
public class SerieGoProListener implements View.OnClickListener {
    public final SerieDetailsActivity owner;
    public final Dialog dialog;

    public SerieGoProListener(SerieDetailsActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, SettingsActivity.class));
        dialog.dismiss();
    }
}
