/*
 * Gives FavoriteAdapter its own holder type, so row listeners can reach this adapter's media
 * repository and token manager through the holder's outer field. Unlike its sibling list adapters,
 * it hands the listener a new Stream built from the row item's id instead of the row item itself.
 */
package mylist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Stream;

import app.callbacks.FavoriteAdapter;
import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import app.session.TokenManager;
import repository.MediaRepository;

/**
 * A signed-in user's saved live stream list, shown as My List rows: a tap fetches the title and opens
 * its details screen (ClickDispatcher 23, then StreamAddObserver).
 */
public class StreamListAdapter extends FavoriteAdapter {
    /**
     * Both fields come from the application instance when the adapter is built, so
     * EasyPlexApp.appContext must already be set.
     */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StreamListHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the id is copied from the row item. Every other field of this Stream keeps its
        // default, so the listener can rely on nothing but the id.
        Stream stream = new Stream();
        // Built anew on every bind, so a recycled row gets the id of the item now at its position.
        stream.id = items.get(position).getId();
        ((StreamListHolder) holder).binding.itemLayout.setOnClickListener(new ClickDispatcher((StreamListHolder) holder, stream));
    }

    /** One row. */
    public static class StreamListHolder extends FavoriteAdapter.FavoriteViewHolder {
        public final StreamListAdapter outer;

        public StreamListHolder(StreamListAdapter outer, ItemBinding binding) {
            // FavoriteViewHolder is an inner class, so the enclosing adapter, outer, is needed to
            // construct it.
            outer.super(binding);
            this.outer = outer;
        }
    }
}
