package app.ui.listeners;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ui.listeners2.ActionClickListener;
import items.EpisodeItem;
import model.MediaModel;

/** The player's next-content panel: the subtitle rows of the title now playing; a tap loads one (ActionClickListener 4). */
public class SourceListAdapter extends RecyclerView.Adapter<SourceListAdapter.SourceViewHolder> {
    public List<EpisodeItem> items;
    public PlayerAdCallback adCallback;
    public EasyPlexMainPlayer player;
    public Context context;
    /** The request a row rebuilds for the player (a subtitle picked). */
    public MediaModel mediaRequest;
    /** A subtitle file unpacked from a downloaded archive, until the player takes it. */
    public String subtitlePath;

    public void setItems(List<EpisodeItem> items, PlayerAdCallback adCallback, EasyPlexMainPlayer player) {
        this.items = items;
        this.adCallback = adCallback;
        this.player = player;
        this.context = player;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new SourceViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, int position) {
        EpisodeItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getLanguage());
        holder.itemView.setOnClickListener(new ActionClickListener(holder, item, item.format, item.getLanguage(), item.getUrl()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row; the subtitle tasks reach the adapter (its player and request) through it. */
    public static class SourceViewHolder extends RecyclerView.ViewHolder {
        public final SourceListAdapter adapter;

        public SourceViewHolder(SourceListAdapter adapter, TextView row) {
            super(row);
            this.adapter = adapter;
        }
    }
}
