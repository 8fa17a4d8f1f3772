package downloadlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import adapters.ItemAdapter;
import dialogs.AlertDialogFragment;
import filemanager.ListenerDispatcher;

/**
 * The download manager's list. A row's remove button asks in "delete_download_dialog" whether to
 * delete the download, and its file too; ListenerDispatcher kind 1 acts on the answer.
 */
public class DownloadListFragment extends Fragment
        implements DownloadListAdapter.RemoveListener, AlertDialogFragment.OnEventListener {
    public static final String TAG_DELETE_DOWNLOAD_DIALOG = "delete_download_dialog";

    public DownloadListViewModel viewModel;
    public AlertDialogFragment deleteDownloadDialog;
    public DownloadInfo downloadForDeletion;
    public ItemAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(DownloadListViewModel.class);
        adapter = new ItemAdapter(this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        viewModel.engine.downloads().observe(getViewLifecycleOwner(), adapter::submitList);
        return list;
    }

    @Override
    public void onRemoveAction(DownloadItem item) {
        downloadForDeletion = item.info;
        deleteDownloadDialog = AlertDialogFragment.newInstance(getString(R.string.delete_download_title),
                item.info.fileName, R.layout.dialog_delete_download, getString(R.string.ok),
                getString(R.string.cancel), null, true);
        deleteDownloadDialog.show(getChildFragmentManager(), TAG_DELETE_DOWNLOAD_DIALOG);
    }

    @Override
    public void onDialogEvent(AlertDialogFragment.Event event) {
        new ListenerDispatcher(this).accept(event);
    }
}
