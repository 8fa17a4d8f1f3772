package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import downloadlist.DownloadListAdapter;

/** The download list's rows: the file's name, its state, and a button that removes it. */
public class ItemAdapter extends ListAdapter<DownloadItem, ItemAdapter.ViewHolder> {

    /** Told when the list's items change (ListenerDispatcher kind 9). */
    public interface OnChangedListener {
        void notifyAdapterChanged();
    }

    private final DownloadListAdapter.RemoveListener removeListener;

    public ItemAdapter(DownloadListAdapter.RemoveListener removeListener) {
        super(new DiffUtil.ItemCallback<DownloadItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
                return oldItem.info.id.equals(newItem.info.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
                return oldItem.info.state == newItem.info.state;
            }
        });
        this.removeListener = removeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageButton remove = new ImageButton(parent.getContext());
        remove.setImageResource(android.R.drawable.ic_menu_delete);
        row.addView(remove);
        return new ViewHolder(row, name, remove);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = getItem(position);
        holder.name.setText(item.info.fileName + " " + stateText(item.info.state));
        holder.remove.setOnClickListener(v -> removeListener.onRemoveAction(item));
    }

    static String stateText(int state) {
        if (state >= DownloadInfo.STATUS_ERROR) {
            return "(failed)";
        }
        return state == DownloadInfo.STATUS_SUCCESS ? "(done)" : "(downloading)";
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageButton remove;

        public ViewHolder(View itemView, TextView name, ImageButton remove) {
            super(itemView);
            this.name = name;
            this.remove = remove;
        }
    }
}
