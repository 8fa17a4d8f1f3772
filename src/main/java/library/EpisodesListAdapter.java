/*
 * Binds each Media in items to a row showing its name and poster, loading the poster with the
 * adapter's context. Each row holds the adapter under two names, outer and owner, so handlers
 * built from a row can reach items, the repository and the shared CompositeDisposable.
 */
package library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import io.reactivex.disposables.CompositeDisposable;
import repository.AnimeRepository;
import util.AppUtils;

/**
 * The saved episodes list of the library. Removing a row asks the server to drop the item
 * (DialogClickHandler 13).
 */
public class EpisodesListAdapter extends RecyclerView.Adapter<EpisodesListAdapter.ViewHolder> {
    /**
     * Not set in this class; onBindViewHolder passes it to loadImage for every row.
     */
    public Context context;
    public List<Media> items = new ArrayList<>();
    /**
     * Gathers the subscriptions made for this list so they can be disposed of together.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media item = items.get(position);
        holder.binding.titleText.setText(item.getName());
        AppUtils.loadImage(context, holder.binding.posterImage, item.getPosterPath());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setting items to null shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final EpisodesListAdapter outer;
        /**
         * The same adapter as outer; handlers that read the field by either name get the same
         * list.
         */
        public final EpisodesListAdapter owner;
        public final ItemBinding binding;

        public ViewHolder(EpisodesListAdapter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.owner = outer;
            this.binding = binding;
        }
    }
}
