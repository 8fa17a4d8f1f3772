/*
 * Inflates dialog_add_download and hands the base binding the views it finds by id, with null for
 * every view the dialog lacks. Once a view model is set, each property change of its state posts a
 * refresh to the root view. The refresh writes the state's path into the folder field and a
 * free-space summary into the summary text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadViewModel;

import state.StateHolder;

/**
 * Binds the add-download dialog (dialog_add_download): its link, file name and folder fields and
 * the folder's storage; views the dialog doesn't show stay null. The picked folder's path and
 * storage show as the view model's state changes.
 */
public class AddDownloadBindingImpl extends AddDownloadBinding {

    public static AddDownloadBindingImpl inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are dropped, and the caller
        // must attach the root itself.
        return new AddDownloadBindingImpl(inflater.inflate(R.layout.dialog_add_download, null, false));
    }

    public AddDownloadBindingImpl(View root) {
        super(null, root, 0, null, null, null, root.findViewById(R.id.folder_input), null, null, null, null,
                null, null, null, root.findViewById(R.id.name_layout), null, root.findViewById(R.id.folder_layout),
                root.findViewById(R.id.url_layout), null, null, null, null, null, null, null, null,
                root.findViewById(R.id.url_input), root.findViewById(R.id.path_input),
                root.findViewById(R.id.folder_button), null, null, null, null,
                root.findViewById(R.id.summary_text), null, null, null, null);
    }

    @Override
    public void setViewModel(AddDownloadViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Posting runs the refresh on the view's thread, whichever thread changed the
                // state, and after any pending layout work.
                getRoot().post(() -> showState(viewModel.state));
            }
        });
        // Shows the current state at once instead of waiting for the first change.
        showState(viewModel.state);
    }

    private void showState(StateHolder state) {
        folderInput.setText(state.path);
        // Free space is availableBytes divided by 1024*1024 in integer division, so it is whole
        // mebibytes rounded down; 5,500,000 bytes shows as 5. With no storage info, the text is
        // cleared.
        summaryText.setText(state.info == null ? null : getRoot().getContext().getString(
                R.string.add_download_free, state.info.name, state.info.availableBytes / (1024 * 1024)));
    }
}
