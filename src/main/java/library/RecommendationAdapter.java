package library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Animes;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import io.reactivex.disposables.CompositeDisposable;
import repository.MediaRepository;
import util.AppUtils;

/**
 * The anime watchlist of the library: one row per saved anime. Removing a row deletes it from the
 * watchlist (DialogClickHandler 8, DispatchCallback 25).
 */
public class RecommendationAdapter extends RecyclerView.Adapter<RecommendationAdapter.ViewHolder> {
    public Context context;
    public List<Animes> items = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Animes item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        AppUtils.loadImage(context, holder.binding.posterImage, item.posterPath);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final RecommendationAdapter outer;
        public final RecommendationAdapter owner;
        public final ItemBinding binding;

        public ViewHolder(RecommendationAdapter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.owner = outer;
            this.binding = binding;
        }
    }
}
