/*
 * Gives FavoriteAdapter its own holder type, so each row's click listener can reach this adapter's
 * media repository and token manager through the holder's outer field. The superclass binds a row
 * first; then the item layout gets a new listener carrying the holder and the item at that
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
 * A signed-in user's saved serie list, shown as My List rows: a tap fetches the title and opens
 * its details screen (ClickDispatcher 22, then ListRemoveObserver).
 */
public class ListRemoveAdapter extends FavoriteAdapter {
    /**
     * Both fields are taken from the application instance when the adapter is built, so
     * EasyPlexApp.appContext must already be set.
     */
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListRemoveHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is replaced on every bind, so a recycled row never keeps the item it showed
        // before.
        super.onBindViewHolder(holder, position);
        ((ListRemoveHolder) holder).binding.itemLayout.setOnClickListener(new ClickDispatcher((ListRemoveHolder) holder, items.get(position)));
    }

    /** One row. */
    public static class ListRemoveHolder extends FavoriteAdapter.FavoriteViewHolder {
        public final ListRemoveAdapter outer;

        public ListRemoveHolder(ListRemoveAdapter outer, ItemBinding binding) {
            // FavoriteViewHolder is an inner class, so its constructor must be called on an
            // enclosing adapter instance, given here as outer.
            outer.super(binding);
            this.outer = outer;
        }
    }
}
