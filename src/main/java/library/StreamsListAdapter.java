package library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Stream;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import io.reactivex.disposables.CompositeDisposable;
import repository.MediaRepository;
import util.AppUtils;

/**
 * The saved live streams of the library. Removing a row deletes the stream (DialogClickHandler 12,
 * ActionDispatcher 25).
 */
public class StreamsListAdapter extends RecyclerView.Adapter<StreamsListAdapter.ViewHolder> {
    public Context context;
    public List<Stream> items = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final MediaRepository streamStore = repository;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Stream item = items.get(position);
        holder.binding.titleText.setText(item.getId());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final StreamsListAdapter outer;
        public final StreamsListAdapter owner;
        public final ItemBinding binding;

        public ViewHolder(StreamsListAdapter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.owner = outer;
            this.binding = binding;
        }
    }
}
