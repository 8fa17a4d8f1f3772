/*
 * Closes the dialog it was built with whenever the view is clicked. The kind chosen at
 * construction selects one of thirty switch branches, 0 through 28 plus default, and each branch
 * calls dismiss on the same stored dialog, so what the user sees does not depend on kind.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.base.BaseActivity;

import dialogs.DialogHost;

public final class DismissClickListener implements View.OnClickListener {
  /**
   * Assigned in the constructor's only switch branch, so it is set for any kind, including
   * negative or out-of-range values.
   */
  public final Dialog dialog;
  /**
   * Has no effect on the outcome of onClick and only picks which branch runs.
   */
  public final int kind;
  @Override

  public final void onClick(View view) {
      // every kind only dismisses the dialog
      switch (this.kind) {
          case 0:
              Dialog dialog = this.dialog;
              int i4 = AnimeDetailsActivity.detailsFlags;
              dialog.dismiss();
              return;
          case 1:
              Dialog dialog2 = this.dialog;
              int i5 = AnimeDetailsActivity.detailsFlags;
              dialog2.dismiss();
              return;
          case 2:
              Dialog dialog3 = this.dialog;
              int i6 = AnimeDetailsActivity.detailsFlags;
              dialog3.dismiss();
              return;
          case 3:
              // Cases 3 to 6, 11, 12 and 14 to 16 call dismiss on the field directly, and the
              // result matches the branches that copy it to a local first.
              this.dialog.dismiss();
              return;
          case 4:
              this.dialog.dismiss();
              return;
          case 5:
              this.dialog.dismiss();
              return;
          case 6:
              this.dialog.dismiss();
              return;
          case 7:
              Dialog dialog4 = this.dialog;
              int i7 = EpisodeAdapter.EpisodeAdapterHolder.holderFlags;
              dialog4.dismiss();
              return;
          case 8:
              Dialog dialog5 = this.dialog;
              int i8 = EpisodeAdapter.EpisodeAdapterHolder.holderFlags;
              dialog5.dismiss();
              return;
          case 9:
              Dialog dialog6 = this.dialog;
              int i9 = EpisodeAdapter.EpisodeAdapterHolder.holderFlags;
              dialog6.dismiss();
              return;
          case 10:
              Dialog dialog7 = this.dialog;
              int i10 = EpisodeAdapter.EpisodeAdapterHolder.holderFlags;
              dialog7.dismiss();
              return;
          case 11:
              this.dialog.dismiss();
              return;
          case 12:
              this.dialog.dismiss();
              return;
          case 13:
              Dialog dialog8 = this.dialog;
              int i11 = BaseActivity.baseFlags;
              dialog8.dismiss();
              return;
          case 14:
              this.dialog.dismiss();
              return;
          case 15:
              this.dialog.dismiss();
              return;
          case 16:
              this.dialog.dismiss();
              return;
          case 17:
              Dialog dialog9 = this.dialog;
              int i12 = DialogHost.hostFlags;
              dialog9.dismiss();
              return;
          case 18:
              Dialog dialog10 = this.dialog;
              int i13 = DialogHost.hostFlags;
              dialog10.dismiss();
              return;
          case 19:
              Dialog dialog11 = this.dialog;
              int i14 = DialogHost.hostFlags;
              dialog11.dismiss();
              return;
          case 20:
              Dialog dialog12 = this.dialog;
              int i15 = DialogHost.hostFlags;
              dialog12.dismiss();
              return;
          case 21:
              Dialog dialog13 = this.dialog;
              int i16 = DialogHost.hostFlags;
              dialog13.dismiss();
              return;
          case 22:
              Dialog dialog14 = this.dialog;
              int i17 = DialogHost.hostFlags;
              dialog14.dismiss();
              return;
          case 23:
              Dialog dialog15 = this.dialog;
              int i18 = DialogHost.hostFlags;
              dialog15.dismiss();
              return;
          case 24:
              Dialog dialog16 = this.dialog;
              int i19 = DialogHost.hostFlags;
              dialog16.dismiss();
              return;
          case 25:
              Dialog dialog17 = this.dialog;
              int i20 = DialogHost.hostFlags;
              dialog17.dismiss();
              return;
          case 26:
              Dialog dialog18 = this.dialog;
              int i21 = DialogHost.hostFlags;
              dialog18.dismiss();
              return;
          case 27:
              Dialog dialog19 = this.dialog;
              int i22 = DialogHost.hostFlags;
              dialog19.dismiss();
              return;
          case 28:
              Dialog dialog20 = this.dialog;
              int i23 = DialogHost.hostFlags;
              dialog20.dismiss();
              return;
          // Reached by any kind above 28 or below 0, for example 40 or -1, and still dismisses the
          // dialog.
          default:
              Dialog dialog21 = this.dialog;
              int i24 = DialogHost.hostFlags;
              dialog21.dismiss();
              return;
      }
  }

  /**
   * The switch below has only a default branch, so every kind stores dialog2; a null dialog2 is
   * stored as is and makes onClick throw NullPointerException at dismiss.
   */
  public DismissClickListener(Dialog dialog2, int i2) {
      this.kind = i2;
      switch (i2) {
          default:
              this.dialog = dialog2;
              return;
      }
  }

}
