/*
 * Shows a grid of genre cards, one per Network in items, each showing the network's name, and
 * gives each card a ClickDispatcher built from its holder and that network. The holder keeps a
 * link back to the adapter, through which click handling can reach context, mediaRepo, the open
 * dialog's adapter and genreId. context and mediaRepo are not set in this class.
 */
package genres;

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

/** Genre cards; a tap opens the genre's movies in a dialog. */
public class NetworkGenresAdapter extends RecyclerView.Adapter<NetworkGenresAdapter.GridFragmentBinder> {
    public List<Network> items = new ArrayList<>();
    public Context context;
    public AnimeRepository mediaRepo;
    /** The grid adapter of the dialog that is open, and the genre it lists. */
    public GenreMediaAdapter adapter;
    /**
     * Holds the id of the genre being listed; as LiveData, its observers see each new id set on
     * it.
     */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();

    @NonNull
    @Override
    public GridFragmentBinder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridFragmentBinder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_network, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GridFragmentBinder holder, int position) {
        Network network = items.get(position);
        holder.name.setText(network.getName());
        // A new dispatcher is made on each bind with the current network, so a recycled card's tap
        // uses the genre it shows now, not an earlier one.
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, network));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class GridFragmentBinder extends RecyclerView.ViewHolder {
        public final NetworkGenresAdapter outer;
        public final TextView name;

        /**
         * Keeps the adapter so click handling built from this holder can reach the adapter's
         * shared state.
         */
        public GridFragmentBinder(NetworkGenresAdapter outer, View view) {
            super(view);
            this.outer = outer;
            name = view.findViewById(R.id.network_name);
        }
    }
}
