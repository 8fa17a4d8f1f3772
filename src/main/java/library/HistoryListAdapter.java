package library;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.utils.DialogClickHandler;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.ui.listeners.MultiClickListener;
import history.CastQueueFragment;
import io.reactivex.disposables.CompositeDisposable;
import repository.AnimeRepository;
import util.AppUtils;

/**
 * The watch history list of the history tab: one row per watched title or episode. A tap opens the
 * title (MultiClickListener 13); the remove button asks, then takes the title out of the history
 * (DialogClickHandler 11).
 */
public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {
    public Context context;
    /** The history rows; each is also kept as the watched title (items), which the removal reads. */
    public List<History> rows = new ArrayList<>();
    public List<Media> items = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    /** The history tab that shows the list. */
    public final CastQueueFragment fragment;

    public HistoryListAdapter(CastQueueFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the history rows, each as its watched title. */
    public void show(List<History> saved) {
        rows = saved;
        items = new ArrayList<>();
        for (History row : saved) {
            items.add(MoviesListAdapter.title(row.getId(), row.type, row.title, row.poster, null));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        History history = rows.get(position);
        Media item = items.get(position);
        holder.history = history;
        holder.binding.titleText.setText(history.getTitle());
        AppUtils.loadImage(context, holder.binding.posterImage, history.getPoster());
        holder.binding.itemLayout.setOnClickListener(new MultiClickListener(holder, history));
        View remove = holder.itemView.findViewById(R.id.removeButton);
        remove.setVisibility(View.VISIBLE);
        remove.setOnClickListener(v -> {
            Dialog dialog = MoviesListAdapter.confirm(context, item.getName(), R.string.from_your_history);
            dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickHandler(holder, item, dialog));
        });
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    /**
     * One row, also the history tab's row (its tap actions). Read as this list's holder, outer and
     * owner are the list (DialogClickHandler, UiActionRunnable); read as the tab's row, outer is the tab.
     */
    public static class ViewHolder extends CastQueueFragment.DetailsSourceActions {
        public static final int TYPE_MOVIE = 0;
        public final HistoryListAdapter outer;
        public final HistoryListAdapter owner;

        public ViewHolder(HistoryListAdapter outer, ItemBinding binding) {
            super(outer.fragment, binding);
            this.outer = outer;
            this.owner = outer;
        }
    }
}
