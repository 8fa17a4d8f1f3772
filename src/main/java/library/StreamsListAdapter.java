package library;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Stream;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FavoriteAdapter;
import app.databinding.ItemBinding;
import io.reactivex.disposables.CompositeDisposable;
import repository.MediaRepository;

/**
 * The saved live streams of the library, shown as My List rows. Removing a row deletes the stream
 * (DialogClickHandler 12, ActionDispatcher 25).
 */
public class StreamsListAdapter extends FavoriteAdapter {
    /** The saved rows; My List shows each as a title (items). */
    public List<Stream> rows = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final MediaRepository streamStore = repository;

    /** Shows the saved rows, each as a streaming title of My List. */
    public void show(List<Stream> saved) {
        rows = saved;
        items = new ArrayList<>();
        for (Stream row : saved) {
            items.add(MoviesListAdapter.title(row.id, "streaming", row.name, row.posterPath, row.genres));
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
        Stream stream = rows.get(position);
        View remove = row.itemView.findViewById(R.id.removeButton);
        remove.setVisibility(View.VISIBLE);
        remove.setOnClickListener(v -> {
            Dialog dialog = MoviesListAdapter.confirm(context, stream.name, R.string.from_your_lists);
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickHandler(row, stream, dialog));
        });
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends FavoriteAdapter.FavoriteViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final StreamsListAdapter outer;
        public final StreamsListAdapter owner;

        public ViewHolder(StreamsListAdapter outer, ItemBinding binding) {
            outer.super(binding);
            this.outer = outer;
            this.owner = outer;
        }
    }
}
