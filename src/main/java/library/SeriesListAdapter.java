package library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Series;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import io.reactivex.disposables.CompositeDisposable;
import repository.MediaRepository;
import util.AppUtils;

/**
 * The series watchlist of the library: one row per saved serie. Removing a row deletes it
 * (DialogClickHandler 10, DispatchCallback 26).
 */
public class SeriesListAdapter extends RecyclerView.Adapter<SeriesListAdapter.ViewHolder> {
    public Context context;
    public List<Series> items = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Series item = items.get(position);
        holder.binding.titleText.setText(item.getName());
        AppUtils.loadImage(context, holder.binding.posterImage, item.posterPath);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final SeriesListAdapter outer;
        public final SeriesListAdapter owner;
        public final ItemBinding binding;

        public ViewHolder(SeriesListAdapter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.owner = outer;
            this.binding = binding;
        }
    }
}
