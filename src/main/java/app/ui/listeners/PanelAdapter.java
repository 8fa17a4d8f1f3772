/*
 * Shows any list as padded text rows, where a row's text is String.valueOf of its entry, so a null
 * entry reads "null". Calling setItems replaces the whole list and redraws every row.
 */
package app.ui.listeners;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One of the player's side lists (servers, cast, trailers): a row of text per entry. */
public class PanelAdapter extends RecyclerView.Adapter<PanelAdapter.RowHolder> {
    public List<?> items;

    public void setItems(List<?> items) {
        this.items = items;
        // notifyDataSetChanged redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // setPadding takes raw pixels, so 24 is not scaled by screen density.
        row.setPadding(24, 24, 24, 24);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView row) {
            super(row);
        }
    }
}
