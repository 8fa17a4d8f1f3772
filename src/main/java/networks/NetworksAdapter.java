/*
 * Binds network names into cards inflated from item_network and gives each card a listener that
 * carries its holder and Network. Every field is public and set from outside. The holder's outer
 * reference is how a card's listener reaches the context, the repository, the dialog's grid
 * adapter and the genreId LiveData shared by the whole adapter.
 */
package networks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.networks.Network;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.GenreMediaAdapter;
import app.listeners.ClickDispatcher;
import repository.AnimeRepository;

/** The network cards of the networks page; a tap opens the network's titles in a dialog. */
public class NetworksAdapter extends RecyclerView.Adapter<NetworksAdapter.CastListBinder> {
    /**
     * Starts empty, so getItemCount is 0 until a caller fills or replaces the list. After changing
     * it, the caller must notify the adapter.
     */
    public List<Network> items = new ArrayList<>();
    /**
     * Null until a caller sets it; nothing in this class assigns it.
     */
    public Context context;
    public AnimeRepository repository;
    /** The grid adapter of the dialog that is open, and the network it lists. */
    public GenreMediaAdapter adapter;
    /**
     * Final and shared by all cards, so observers attached once keep getting each value posted to
     * it.
     */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    @NonNull
    @Override
    public CastListBinder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastListBinder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastListBinder holder, int position) {
        Network network = items.get(position);
        holder.name.setText(network.getName());
        // The listener is set on each bind, so a recycled card carries the Network now at its
        // position.
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, network));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CastListBinder extends RecyclerView.ViewHolder {
        public final NetworksAdapter outer;
        public final TextView name;

        public CastListBinder(NetworksAdapter outer, View view) {
            super(view);
            this.outer = outer;
            // Looked up once per holder. item_network must contain a view with id network_name, or
            // name is null and binding fails.
            name = view.findViewById(R.id.network_name);
        }
    }
}
