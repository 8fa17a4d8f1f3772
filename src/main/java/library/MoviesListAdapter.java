package library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;

import java.util.List;

import app.callbacks.FavoriteAdapter;
import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import io.reactivex.disposables.CompositeDisposable;
import repository.MediaRepository;

/**
 * My List of the library: one row per saved title, shown as a My List row. Its remove button asks
 * first (ClickDispatcher 24), then deletes it (DialogClickHandler 9).
 */
public class MoviesListAdapter extends FavoriteAdapter {
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MediaRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;

    /** A saved serie, anime or live stream as a title of My List. */
    public static Media title(String id, String type, String name, String posterPath, List<Genre> genres) {
        Media media = new Media();
        media.id = id;
        media.type = type;
        media.name = name;
        media.posterPath = posterPath;
        media.genres = genres;
        return media;
    }

    /**
     * Asks before a row of the history or streams list goes (no dispatcher case builds their ask):
     * the remove sheet names the title; the caller sets its delete button.
     */
    public static Dialog confirm(Context context, String name, int suffix) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(name);
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + name + context.getString(suffix));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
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
        row.item = items.get(position);
        View remove = row.itemView.findViewById(R.id.removeButton);
        remove.setVisibility(View.VISIBLE);
        remove.setOnClickListener(new ClickDispatcher(row, row.item));
    }

    /** One row; the list is read as outer (DispatchCallback) and owner (DialogClickHandler). */
    public static class ViewHolder extends FavoriteAdapter.FavoriteViewHolder {
        public static final int TYPE_MOVIE = 0;
        public final MoviesListAdapter outer;
        public final MoviesListAdapter owner;
        /** The title this row shows. */
        public Media item;

        public ViewHolder(MoviesListAdapter outer, ItemBinding binding) {
            outer.super(binding);
            this.outer = outer;
            this.owner = outer;
        }
    }
}
