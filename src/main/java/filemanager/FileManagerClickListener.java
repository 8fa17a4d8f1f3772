/*
 * Handles clicks in the file manager dialog, with behaviour chosen by the mode given at
 * construction. Mode 0 opens a text-input dialog for a new folder name. Any other mode launches
 * the system document picker that matches the dialog's configured show mode, and the dialog
 * receives the result through startActivityForResult. Each picker type uses its own request code:
 * 1 to create a file, 2 to open a file, 3 to open a folder.
 */
package filemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import dialogs.AlertDialogFragment;

public final class FileManagerClickListener implements View.OnClickListener {

	public final int mode;
	public final FileManagerDialog dialog;

	public FileManagerClickListener(final FileManagerDialog dialog, final int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {
		switch (mode) {

			case 0: {
				final FileManagerDialog dialog = this.dialog;
				// Show the new folder name dialog unless it is already shown
				if (dialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
					// The new fragment is stored on the dialog as inputNameDialog, and showing it
					// under the same tag is what the lookup above detects, so repeated clicks do
					// not stack dialogs.
					dialog.inputNameDialog = AlertDialogFragment.newInstance(
							dialog.getString(R.string.dialog_new_folder_title),
							null,
							R.layout.dialog_text_input,
							dialog.getString(R.string.ok),
							dialog.getString(R.string.cancel),
							null,
							false);
					dialog.inputNameDialog.show(dialog.getSupportFragmentManager(), "input_name_dialog");
				}
				break;
			}
			default: {
				/* Start the Storage Access Framework provided File Manager
                 * for the configured mode
                 */
				final FileManagerDialog dialog = this.dialog;

				final FileManagerConfig config = dialog.viewModel.config;
				final String filter = config.mimeType;
				final int startForResultCode;
				// The picker type comes from the config's showMode, not from this listener's mode,
				// and a showMode other than 0, 1 or 2 makes the click do nothing.
				final int mode = config.showMode;
				final Intent saf;
				switch (mode) {
					case 1: {
						saf = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
						startForResultCode = 3;
						break;
					}
					case 0: {
						saf = new Intent(Intent.ACTION_OPEN_DOCUMENT);
						saf.addCategory(Intent.CATEGORY_OPENABLE);
						// Without a configured MIME type, files of any type may be opened.
						saf.setType(filter == null ? "*/*" : filter);
						startForResultCode = 2;
						break;
					}
					case 2: {
						// Saving needs a valid file name first, so no picker opens when the check
						// fails.
						if (!dialog.checkFileNameField()) {
							return;
						}
						saf = new Intent(Intent.ACTION_CREATE_DOCUMENT);
						saf.addCategory(Intent.CATEGORY_OPENABLE);
						saf.setType(filter == null ? "application/octet-stream" : filter);
						// The typed file name becomes the suggested title of the new document.
						saf.putExtra(Intent.EXTRA_TITLE, dialog.binding.fileName.getText()
								.toString());
						startForResultCode = 1;
						break;
					}
					default: {
						return;
					}
				}

				// Requests read, write and persistable grants so that access to the chosen URI can
				// be kept after the picker closes.
				saf.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
						| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

				try {
					dialog.startActivityForResult(saf, startForResultCode);

				} catch (final ActivityNotFoundException ex) {
					// If no app handles the intent, a Snackbar reports it instead of letting the
					// exception escape; duration -1 is Snackbar's short length.
					Snackbar.make(dialog.binding.layout,
							R.string.system_file_manager_not_found,
							-1
					).show();
				}
			}
		}
	}
}
