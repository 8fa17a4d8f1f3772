/*
 * Closes a dialog when a view is clicked. The constructor stores the dialog and an action code,
 * and onClick switches on that code, but every branch, including default for codes outside 0 to
 * 28, ends by calling dismiss() on the stored dialog, so the code does not change the outcome.
 * Callers create one listener per button and attach it with setOnClickListener; the dialog must
 * already exist when the listener is built, because the reference is fixed at construction.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.ui.seriedetails.EpisodeDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.settings.SettingsActivity;

import app.details.DetailsMenuHelper;
import queue.QueueFragment;

/**
 * Dismisses the dialog on click; every actionType ends in the same dismiss.
 */
public final class DismissClickListener implements View.OnClickListener {
    /**
     * Action code chosen by the caller; MultiClickListener passes 0 for the close button of its
     * watch-to-unlock dialog. Codes 0 to 28 each have their own case, any other value, negative
     * included, lands in default, and all of them dismiss the same dialog.
     */
    public final int actionType;
    /**
     * The dialog this listener closes, set once in the constructor and never replaced, so a
     * listener stays bound to one dialog. If it is null, onClick throws a NullPointerException on
     * the first click.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Cases 1 to 5 read a constant from DetailsMenuHelper.MediaClickHandler, 13 to 15 from
        // QueueFragment.QueueMenuHandler, 18 and 19 from EpisodeDetailsActivity, 21 to 23 from
        // SerieDetailsActivity, and 27, 28 and default from SettingsActivity; the remaining cases
        // dismiss directly, and every path ends in the same dismiss() call.
        switch (actionType) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                Dialog dialog0 = this.dialog;
                int i = DetailsMenuHelper.MediaClickHandler.INIT_FLAG;
                dialog0.dismiss();
                break;
            case 2:
                Dialog dialog1 = this.dialog;
                int i1 = DetailsMenuHelper.MediaClickHandler.INIT_FLAG;
                dialog1.dismiss();
                break;
            case 3:
                Dialog dialog2 = this.dialog;
                int i2 = DetailsMenuHelper.MediaClickHandler.INIT_FLAG;
                dialog2.dismiss();
                break;
            case 4:
                Dialog dialog3 = this.dialog;
                int i3 = DetailsMenuHelper.MediaClickHandler.INIT_FLAG;
                dialog3.dismiss();
                break;
            case 5:
                Dialog dialog4 = this.dialog;
                int i4 = DetailsMenuHelper.MediaClickHandler.INIT_FLAG;
                dialog4.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                Dialog dialog5 = this.dialog;
                int i5 = QueueFragment.QueueMenuHandler.INIT_FLAG;
                dialog5.dismiss();
                break;
            case 14:
                Dialog dialog6 = this.dialog;
                int i6 = QueueFragment.QueueMenuHandler.INIT_FLAG;
                dialog6.dismiss();
                break;
            case 15:
                Dialog dialog7 = this.dialog;
                int i7 = QueueFragment.QueueMenuHandler.INIT_FLAG;
                dialog7.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                Dialog dialog8 = this.dialog;
                int i8 = EpisodeDetailsActivity.INIT_FLAG;
                dialog8.dismiss();
                break;
            case 19:
                Dialog dialog9 = this.dialog;
                int i9 = EpisodeDetailsActivity.INIT_FLAG;
                dialog9.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 21:
                Dialog dialog10 = this.dialog;
                int i10 = SerieDetailsActivity.INIT_FLAG;
                dialog10.dismiss();
                break;
            case 22:
                Dialog dialog11 = this.dialog;
                int i11 = SerieDetailsActivity.INIT_FLAG;
                dialog11.dismiss();
                break;
            case 23:
                Dialog dialog12 = this.dialog;
                int i12 = SerieDetailsActivity.INIT_FLAG;
                dialog12.dismiss();
                break;
            case 24:
                dialog.dismiss();
                break;
            case 25:
                dialog.dismiss();
                break;
            case 26:
                dialog.dismiss();
                break;
            case 27:
                Dialog dialog13 = this.dialog;
                int i13 = SettingsActivity.INIT_FLAG;
                dialog13.dismiss();
                break;
            case 28:
                Dialog dialog14 = this.dialog;
                int i14 = SettingsActivity.INIT_FLAG;
                dialog14.dismiss();
                break;
            // Codes above 28 or below 0 arrive here and still close the dialog, so a wrong code
            // never leaves the dialog open.
            default:
                Dialog dialog15 = this.dialog;
                int i15 = SettingsActivity.INIT_FLAG;
                dialog15.dismiss();
                break;
        }
    }

    /**
     * Both arguments are stored unchecked; any int is accepted as the code, since onClick has a
     * default branch.
     */
    public DismissClickListener(Dialog dialog, int i) {
        this.actionType = i;
        // The switch has only a default branch, so the dialog is assigned for every code and the
        // final field is set exactly once, which Java requires before the constructor returns.
        switch (i) {
            default:
                this.dialog = dialog;
                break;
        }
    }
}
