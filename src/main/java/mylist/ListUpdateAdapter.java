/*
 * Gives FavoriteAdapter its own holder type, so each row's click listener can reach this adapter's
 * media repository and token manager through the holder's outer field. The superclass binds a row
 * first; then the item layout gets a new listener holding the holder and the item at that
 * position.
 */
package mylist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;

import app.callbacks.FavoriteAdapter;
import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import app.session.TokenManager;
import repository.MediaRepository;

/**
 * A signed-in user's saved movie list, shown as My List rows: a tap fetches the title and opens
 * its details screen (ClickDispatcher 20, then ListUpdateObserver).
 */
public class ListUpdateAdapter extends FavoriteAdapter {
    /**
     * Both fields are read from the application instance when the adapter is built, so
     * EasyPlexApp.appContext must already be set.
     */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListUpdateHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is set anew on each bind, so a recycled row always points at the item now
        // at its position.
        super.onBindViewHolder(holder, position);
        ((ListUpdateHolder) holder).binding.itemLayout.setOnClickListener(new ClickDispatcher((ListUpdateHolder) holder, items.get(position)));
    }

    /** One row. */
    public static class ListUpdateHolder extends FavoriteAdapter.FavoriteViewHolder {
        public final ListUpdateAdapter outer;

        public ListUpdateHolder(ListUpdateAdapter outer, ItemBinding binding) {
            // FavoriteViewHolder is an inner class of FavoriteAdapter, so its constructor needs
            // the enclosing adapter, passed here as outer.
            outer.super(binding);
            this.outer = outer;
        }
    }
}
