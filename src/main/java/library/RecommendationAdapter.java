package library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FavoriteAdapter;
import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import io.reactivex.disposables.CompositeDisposable;
import repository.MediaRepository;

/**
 * The anime watchlist of the library: one row per saved anime, shown as a My List row. Its remove
 * button asks first (ClickDispatcher 18), then deletes it (DialogClickHandler 8, DispatchCallback 25).
 */
public class RecommendationAdapter extends FavoriteAdapter {
    /** The saved rows; My List shows each as a title (items). */
    public List<Animes> rows = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;

    /** Shows the saved rows, each as a anime title of My List. */
    public void show(List<Animes> saved) {
        rows = saved;
        items = new ArrayList<>();
        for (Animes row : saved) {
            items.add(MoviesListAdapter.title(row.id, "anime", row.title, row.posterPath, row.genres));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder row = (ViewHolder) holder;
        View remove = row.itemView.findViewById(R.id.removeButton);
        remove.setVisibility(View.VISIBLE);
        remove.setOnClickListener(new ClickDispatcher(row, rows.get(position)));
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends FavoriteAdapter.FavoriteViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final RecommendationAdapter outer;
        public final RecommendationAdapter owner;

        public ViewHolder(RecommendationAdapter outer, ItemBinding binding) {
            outer.super(binding);
            this.outer = outer;
            this.owner = outer;
        }
    }
}
