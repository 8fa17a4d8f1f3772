/*
 * Lists episodes as rows inflated from the episode item layout. Each row shows the number and
 * title of the MediaItem at its position. Each holder keeps the adapter that created it together
 * with that row's binding, so code that has only the holder can still reach the adapter's context
 * and list.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;

import java.util.List;

import app.databinding.EpisodeItemBinding;
import media.MediaItem;

/**
 * The episodes offered for download: one row per episode, with its resume bar
 * (SwitchingObserver kind 3 fills it from the episode's resume point).
 */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadHolder> {
    public final Context context;
    /**
     * This list may be null; getItemCount then reports zero rows and no row is bound.
     */
    public final List<MediaItem> items;

    public DownloadAdapter(Context context, List<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public DownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false to inflate leaves the row unattached, so the RecyclerView can add it to
        // the parent itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
        return new DownloadHolder(this, new EpisodeItemBinding(null, row));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadHolder holder, int position) {
        MediaItem episode = items.get(position);
        holder.binding.epnumber.setText(episode.getEpisodeNumber());
        holder.binding.eptitle.setText(episode.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows until items are given.
        return items == null ? 0 : items.size();
    }

    /** One episode row. */
    public static class DownloadHolder extends RecyclerView.ViewHolder {
        public final DownloadAdapter outer;
        public final EpisodeItemBinding binding;

        public DownloadHolder(DownloadAdapter outer, EpisodeItemBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }
    }
}
