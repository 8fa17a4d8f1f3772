package com.zanime_newapp.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zanime_newapp.R;

import app.databinding.FileManagerBinding;
import app.databinding.FileManagerBindingBase;
import dialogs.AlertDialogFragment;
import filemanager.FileManagerClickListener;
import filemanager.FileManagerViewModelFactory;
import filemanager.ListenerDispatcher;

import java.io.File;

/**
 * The folder/file picker of the add-download dialog and the settings. Opened with the
 * FileManagerConfig under TAG_CONFIG; the add button asks for a new folder's name, the action
 * button hands over to the system file manager, whose answer is handed back as this picker's.
 */
public class FileManagerDialog extends AppCompatActivity implements AlertDialogFragment.OnEventListener {
    public static final String TAG_CONFIG = "config";
    public static final String TAG_PATH = "path";

    public FileManagerBindingBase binding;
    public FileItem viewModel;
    public AlertDialogFragment inputNameDialog;
    public FileListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileManagerConfig config = (FileManagerConfig) getIntent().getSerializableExtra(TAG_CONFIG);
        if (config == null) {
            config = new FileManagerConfig(null, FileManagerConfig.DIR_CHOOSER_MODE);
        }
        viewModel = new ViewModelProvider(this,
                new FileManagerViewModelFactory(getApplicationContext(), config, getIntent().getStringExtra(TAG_PATH)))
                .get(FileItem.class);
        binding = FileManagerBinding.inflate(getLayoutInflater());
        binding.setSelectedFile(viewModel);
        setContentView(binding.getRoot());
        binding.addButton.setOnClickListener(new FileManagerClickListener(this, 0));
        binding.actionButton.setOnClickListener(new FileManagerClickListener(this, 1));
        adapter = new FileListAdapter();
        binding.fileList.setLayoutManager(new LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        new ListenerDispatcher(adapter).accept(viewModel.listNodes());
    }

    /** "input_name_dialog": OK makes the named folder in the one shown and lists it. */
    @Override
    public void onDialogEvent(AlertDialogFragment.Event event) {
        if ("input_name_dialog".equals(event.dialogTag) && event.type == AlertDialogFragment.EventType.POSITIVE_BUTTON_CLICKED) {
            TextView name = inputNameDialog.getDialog().findViewById(R.id.text_input);
            if (!TextUtils.isEmpty(name.getText())) {
                new File(viewModel.folder, name.getText().toString().trim()).mkdirs();
                new ListenerDispatcher(adapter).accept(viewModel.listNodes());
            }
        }
    }

    /** The place the system file manager handed back is this picker's answer. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
            finish();
        }
    }

    /** A file to create needs a name: marks the field and answers false when it has none. */
    public boolean checkFileNameField() {
        if (TextUtils.isEmpty(binding.fileName.getText())) {
            binding.layout.setErrorEnabled(true);
            binding.layout.setError(getString(R.string.file_name_is_empty));
            binding.layout.requestFocus();
            return false;
        }
        binding.layout.setErrorEnabled(false);
        binding.layout.setError(null);
        return true;
    }
}
