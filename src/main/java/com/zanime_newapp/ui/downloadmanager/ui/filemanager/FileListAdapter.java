/*
 * ListAdapter showing FileManagerNode entries in the platform's one-line list row. Submitted lists
 * are diffed with equals for both row identity and content, so an entry is the same row only when
 * equals holds. Directory names get a trailing slash, and rows whose node is not enabled are shown
 * disabled.
 */
package com.zanime_newapp.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import filemanager.FileManagerNode;

/** The file manager's list: one row per entry of the folder, greyed out when it can't be picked. */
public class FileListAdapter extends ListAdapter<FileManagerNode, FileListAdapter.ViewHolder> {

    public FileListAdapter() {
        super(new DiffUtil.ItemCallback<FileManagerNode>() {
            @Override
            public boolean areItemsTheSame(@NonNull FileManagerNode oldItem, @NonNull FileManagerNode newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull FileManagerNode oldItem, @NonNull FileManagerNode newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here: RecyclerView attaches the row itself, while passing the parent gives
        // it the right layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileManagerNode node = getItem(position);
        // A directory named Movies is shown as Movies/.
        holder.name.setText(node.isDirectory() ? node.node + "/" : node.node);
        // The row and its text are both disabled, so the text greys out along with the row.
        holder.itemView.setEnabled(node.enabled);
        holder.name.setEnabled(node.enabled);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id in android's simple_list_item_1 layout.
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
