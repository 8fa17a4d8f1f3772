/*
 * Dialog that builds a DownloadInfo from the typed link, the file name and the chosen folder, then
 * hands it to DownloadEngine.addDownload. The folder lives in the view model's folderUri, preset
 * to the app's download folder. The folder button opens FileManagerDialog in folder-choosing mode
 * at that path, and a RESULT_OK answer replaces folderUri. The positive button's listener is
 * swapped in onStart, so clicking it without a link shows an error instead of closing the dialog.
 */
package com.zanime_newapp.ui.downloadmanager.ui.adddownload;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import app.databinding.AddDownloadBinding;
import app.databinding.AddDownloadBindingImpl;

/**
 * The add-download dialog of the download list: a link, its file name and the folder it goes to,
 * picked through the file manager (its path and storage show once looked up, TaskDispatcher 20).
 */
public class AddDownloadDialog extends DialogFragment {
    public static final String TAG = "add_download_dialog";

    public AddDownloadBinding binding;
    public AddDownloadViewModel viewModel;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. A cancelled or empty result leaves folderUri unchanged.
     */
    private final ActivityResultLauncher<Intent> folderPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    viewModel.folderUri.setValue(result.getData().getData());
                }
            });

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to this fragment, so folderUri survives a configuration change.
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        binding = AddDownloadBindingImpl.inflate(getLayoutInflater());
        binding.setViewModel(viewModel);
        // Preset only while empty, so a folder already picked is kept when the dialog is
        // recreated.
        if (viewModel.folderUri.getValue() == null) {
            viewModel.folderUri.setValue(Uri.fromFile(DownloadEngine.defaultDir(requireContext())));
        }
        // The picker opens at the current folder's path component.
        binding.folderButton.setOnClickListener(v -> folderPicker.launch(new Intent(requireContext(), FileManagerDialog.class)
                .putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(null, FileManagerConfig.DIR_CHOOSER_MODE))
                .putExtra(FileManagerDialog.TAG_PATH, viewModel.folderUri.getValue().getPath())));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_download)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.add, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /** Add stays open until the download has a link. */
    @Override
    public void onStart() {
        super.onStart();
        ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> add());
    }

    /** Adds the download to the list when it has a link; a folder the system picker gave keeps it in the app's one. */
    private void add() {
        // Null text is treated as empty, and surrounding spaces are trimmed.
        String url = binding.urlInput.getText() == null ? "" : binding.urlInput.getText().toString().trim();
        if (url.isEmpty()) {
            binding.urlLayout.setError(getString(R.string.add_download_no_url));
            return;
        }
        String name = binding.pathInput.getText() == null ? "" : binding.pathInput.getText().toString().trim();
        Uri folder = viewModel.folderUri.getValue();
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        // An empty name falls back to the link's last path segment; for example, a path ending
        // /videos/ep1.mp4 gives ep1.mp4.
        info.fileName = TextUtils.isEmpty(name) ? Uri.parse(url).getLastPathSegment() : name;
        // Only a file: uri has a usable file path; any other scheme, such as content:, falls back
        // to the default folder.
        info.dirPath = "file".equals(folder.getScheme()) ? folder.getPath()
                : DownloadEngine.defaultDir(requireContext()).getPath();
        DownloadEngine.getInstance(requireContext()).addDownload(info);
        // Dismissed right away, because addDownload stores and runs the download on its own
        // executors.
        dismiss();
    }
}
