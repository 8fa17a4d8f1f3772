/*
 * Gives FavoriteAdapter its own holder type, so each row's click listener can reach this adapter,
 * its anime repository and its token manager through the holder's outer field. The superclass
 * binds a row first; then the whole item layout gets a new listener carrying the holder and the
 * item at that position.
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
import repository.AnimeRepository;

/**
 * A signed-in user's saved anime list, shown as My List rows: a tap fetches the title and opens
 * its details screen (ClickDispatcher 19, then ListAddObserver).
 */
public class ListAddAdapter extends FavoriteAdapter {
    /**
     * Both fields are read from the application instance when the adapter is built, so
     * EasyPlexApp.appContext must already be set by then.
     */
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    public final TokenManager tokenManager = ((EasyPlexApp) EasyPlexApp.appContext).tokenManager;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListAddHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The superclass binds first. The listener is set again on every bind, so a recycled row
        // always carries its current item.
        super.onBindViewHolder(holder, position);
        ((ListAddHolder) holder).binding.itemLayout.setOnClickListener(new ClickDispatcher((ListAddHolder) holder, items.get(position)));
    }

    /** One row. */
    public static class ListAddHolder extends FavoriteAdapter.FavoriteViewHolder {
        public final ListAddAdapter outer;

        public ListAddHolder(ListAddAdapter outer, ItemBinding binding) {
            // FavoriteViewHolder is an inner class of FavoriteAdapter, so its constructor needs an
            // enclosing adapter, passed here as outer.
            outer.super(binding);
            this.outer = outer;
        }
    }
}
