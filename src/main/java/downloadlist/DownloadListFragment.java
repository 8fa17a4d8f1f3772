/*
 * Shows the download engine's live list in a RecyclerView built in code, and turns the adapter's
 * row callbacks into calls on the engine held by DownloadListViewModel. Pause and resume go
 * straight to the engine. Deleting takes two steps: onRemoveAction records the row's DownloadInfo
 * and the confirmation dialog in public fields, and the dialog's later event is passed, with this
 * fragment, to a new ListenerDispatcher.
 */
package downloadlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.downloadmanager.ui.settings.SettingsFragment;

import adapters.ItemAdapter;
import browser.BrowserScreen;
import dialogs.AlertDialogFragment;
import filemanager.ListenerDispatcher;

/**
 * The download manager's list, opened from the main shell's app bar. A row's action button pauses
 * or resumes it, its menu pauses, resumes or deletes it; a delete asks in "delete_download_dialog"
 * whether to delete the download, and its file too; ListenerDispatcher kind 1 acts on the answer.
 * The list's menu opens the add-download dialog, the browser and the download settings.
 */
public class DownloadListFragment extends Fragment
        implements DownloadListAdapter.ItemListener, DownloadListAdapter.RemoveListener,
        DownloadListAdapter.ItemMenuListener, DownloadListAdapter.FinishedItemMenuListener,
        AlertDialogFragment.OnEventListener {
    public static final String TAG_DELETE_DOWNLOAD_DIALOG = "delete_download_dialog";

    public DownloadListViewModel viewModel;
    /**
     * Both are set together by onRemoveAction; a newer delete request overwrites them, so only the
     * latest pending delete is held.
     */
    public AlertDialogFragment deleteDownloadDialog;
    public DownloadInfo downloadForDeletion;
    public ItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed, or onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model and engine reference come back when the
        // view is recreated; the factory passes the application to the view model's constructor.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(DownloadListViewModel.class);
        adapter = new ItemAdapter(this);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Tied to the view's lifecycle, so the observer goes away with the view and a recreated
        // view does not add a second one; each emitted list replaces the adapter's rows through
        // submitList.
        viewModel.engine.downloads().observe(getViewLifecycleOwner(), adapter::submitList);
        return list;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.download_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.add_download_menu) {
            new AddDownloadDialog().show(getChildFragmentManager(), AddDownloadDialog.TAG);
            return true;
        }
        if (item.getItemId() == R.id.browser_menu) {
            startActivity(new Intent(requireContext(), BrowserScreen.class));
            return true;
        }
        if (item.getItemId() == R.id.download_settings_menu) {
            // Swaps this fragment out of its own container and adds the step to the back stack, so
            // Back returns to the list.
            getParentFragmentManager().beginTransaction()
                    .replace(getId(), new SettingsFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        // Unhandled ids go on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /** The row's action button: a waiting or running download pauses, a paused or failed one resumes. */
    @Override
    public void onDownloadAction(DownloadItem item) {
        // Every other state, finished downloads included, goes to resumeDownload.
        if (item.info.state == DownloadInfo.STATUS_PENDING || item.info.state == DownloadInfo.STATUS_RUNNING) {
            viewModel.engine.pauseDownload(item.info);
        } else {
            viewModel.engine.resumeDownload(item.info);
        }
    }

    @Override
    public void onMenuAction(int itemId, DownloadItem item) {
        // Menu ids other than these three are ignored; delete shares the remove button's
        // confirmation.
        if (itemId == R.id.pause_menu) {
            viewModel.engine.pauseDownload(item.info);
        } else if (itemId == R.id.resume_menu) {
            viewModel.engine.resumeDownload(item.info);
        } else if (itemId == R.id.delete_menu) {
            onRemoveAction(item);
        }
    }

    @Override
    public void onRemoveAction(DownloadItem item) {
        downloadForDeletion = item.info;
        // The file name is the dialog's message, showing which download is about to go.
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
