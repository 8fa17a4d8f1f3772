package callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.settings.SettingsActivity;

/** The anime screen's subscribe dialog: "go pro" opens the settings, then closes the dialog. */
public class AnimeGoProListener implements View.OnClickListener {
    public final AnimeDetailsActivity owner;
    public final Dialog dialog;

    public AnimeGoProListener(AnimeDetailsActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, SettingsActivity.class));
        dialog.dismiss();
    }
}
