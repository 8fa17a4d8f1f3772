package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.model.ContentResult;
import app.session.SettingsManager;
import model.MediaModel;

/**
 * The in-player list of a title's streams (server and language per row); a tap on a row goes to
 * the click listener of the list's kind, which switches the player to that stream.
 */
public abstract class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.RowHolder> {
    public List<ContentResult> items;
    public MediaModel mediaModel;
    public EasyPlexMainPlayer player;
    public PlayerAdCallback adCallback;
    /** The player's screen and settings, taken when the list is shown. */
    public Context context;
    public SettingsManager settingsManager;

    protected abstract View.OnClickListener clickListener(ContentResult item);

    /** The list's rows, as a page of the title's streams arrives. */
    public void setItems(List<ContentResult> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        context = recyclerView.getContext();
        settingsManager = player.settingsManager;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ContentResult item = items.get(position);
        holder.text.setText(item.getServer() + (item.getLanguage() != null ? " - " + item.getLanguage() : ""));
        holder.text.setOnClickListener(clickListener(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
