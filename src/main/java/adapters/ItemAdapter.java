/*
 * Shows downloads as expandable rows in a RecyclerView and diffs each submitted list by download
 * id and state. Each bind reads the row's DownloadItem, fills its texts and icon from the
 * download's state, and wires every control to a dispatcher that carries the item. The single
 * DownloadListFragment given to the constructor is handed to those dispatchers under several
 * listener types, so that one object receives every row's callbacks.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;

import app.dispatch2.DispatchCallback;
import app.listeners.ClickDispatcher;
import databinding.ExpandableItemBinding;
import downloadlist.DownloadListFragment;
import downloads.DownloadStateHandler;

/**
 * The download list's rows: the action button pauses or resumes (ClickDispatcher kind 3), a tap on
 * the state does the same (ViewClickDispatcher 8), the header opens the row's file and remove
 * button (ViewClickDispatcher 6, ClickDispatcher 4), and the menu button pops the running or
 * finished download's menu (DispatchCallback 19 / 20). A tap on the name opens the title's screen
 * when the title is stored (DialogClickHandler 2).
 */
public class ItemAdapter extends ListAdapter<DownloadItem, ItemAdapter.ViewHolder> {

    /** Told when the list's items change (ListenerDispatcher kind 9). */
    public interface OnChangedListener {
        void notifyAdapterChanged();
    }

    /**
     * Receives every row's callbacks; because it is cast to each listener type it serves, it must
     * implement all of them or the cast throws ClassCastException.
     */
    private final DownloadListFragment listener;

    public ItemAdapter(DownloadListFragment listener) {
        super(new DiffUtil.ItemCallback<DownloadItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
                // Rows are matched by download id, so a re-submitted list with the same ids keeps
                // or moves rows instead of replacing them.
                return oldItem.info.id.equals(newItem.info.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
                // Only the state is compared, so a row is rebound when its state changes and not
                // when only its name or path changes.
                return oldItem.info.state == newItem.info.state;
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ExpandableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = getItem(position);
        ExpandableItemBinding binding = holder.binding;
        Context context = binding.getRoot().getContext();
        int state = item.info.state;
        // Only STATUS_SUCCESS counts as finished; this flag disables the action button and picks
        // the finished menu and listener below.
        boolean finished = state == DownloadInfo.STATUS_SUCCESS;
        binding.name.setText(item.info.fileName);
        // mediaId ties the file to a title; without it no name click listener is set in this bind.
        if (item.info.mediaId != null) {
            of.DownloadsAdapter titles = new of.DownloadsAdapter(((EasyPlexApp) context.getApplicationContext()).animeRepository);
            binding.name.setOnClickListener(new DialogClickHandler(new of.DownloadsAdapter.ViewHolder(titles), item, context));
        }
        binding.state.setText(stateText(state));
        // Joins folder and file name, e.g. dirPath "/storage/Movies" and fileName "ep1.mp4" show
        // "/storage/Movies/ep1.mp4".
        binding.path.setText(new File(item.info.dirPath, item.info.fileName).getPath());
        // Running or pending downloads show pause; every other state shows play.
        binding.actionButton.setImageResource(state == DownloadInfo.STATUS_RUNNING || state == DownloadInfo.STATUS_PENDING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        binding.actionButton.setEnabled(!finished);
        // The cast selects which ClickDispatcher constructor runs, and so which action this button
        // triggers.
        binding.actionButton.setOnClickListener(new ClickDispatcher((downloadlist.DownloadListAdapter.ItemListener) listener, item));
        binding.state.setOnClickListener(new ViewClickDispatcher(new DownloadStateHandler(binding)));
        binding.expansionHeader.setOnClickListener(new ViewClickDispatcher(binding));
        // The cast to a different listener type selects a different ClickDispatcher constructor
        // than the action button's.
        binding.removeButton.setOnClickListener(new ClickDispatcher((downloadlist.DownloadListAdapter.RemoveListener) listener, item));
        binding.menuButton.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, v);
            popup.inflate(finished ? R.menu.download_item_finished : R.menu.download_item);
            // The listener type follows the same finished flag as the inflated menu resource, and
            // the listener is built anew on each tap.
            DispatchCallback menuListener = finished
                    ? new DispatchCallback((downloadlist.DownloadListAdapter.FinishedItemMenuListener) listener, item)
                    : new DispatchCallback((downloadlist.DownloadListAdapter.ItemMenuListener) listener, item);
            popup.setOnMenuItemClickListener(menuListener::onMenuItemClick);
            popup.show();
        });
    }

    /**
     * Maps a download state to its label's string id. The error test runs first, so every state at
     * or above STATUS_ERROR reads as an error. Paused and pending come next, success reads
     * finished, and any other state reads running. For example, a state equal to STATUS_PENDING
     * fails the first two tests and returns download_waiting.
     */
    static int stateText(int state) {
        if (state >= DownloadInfo.STATUS_ERROR) {
            return R.string.download_error;
        }
        if (state == DownloadInfo.STATUS_PAUSED) {
            return R.string.download_paused;
        }
        if (state == DownloadInfo.STATUS_PENDING) {
            return R.string.download_waiting;
        }
        return state == DownloadInfo.STATUS_SUCCESS ? R.string.download_finished : R.string.download_running;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so each bind reaches the row's views directly.
         */
        public final ExpandableItemBinding binding;

        public ViewHolder(ExpandableItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
