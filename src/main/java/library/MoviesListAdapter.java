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
import repository.MediaRepository;
import util.AppUtils;

/**
 * My List of the library: one row per saved title. Removing a row deletes it (DialogClickHandler 9).
 */
public class MoviesListAdapter extends RecyclerView.Adapter<MoviesListAdapter.ViewHolder> {
    public Context context;
    public List<Media> items = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;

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
        return items == null ? 0 : items.size();
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final MoviesListAdapter outer;
        public final MoviesListAdapter owner;
        public final ItemBinding binding;

        public ViewHolder(MoviesListAdapter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.owner = outer;
            this.binding = binding;
        }
    }
}
