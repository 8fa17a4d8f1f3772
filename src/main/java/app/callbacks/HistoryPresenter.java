package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;
import repository.MediaRepository;
import util.AppUtils;

/**
 * The home screen's continue-watching row: one card per history entry, the entry a card
 * acts on and the repository that HistoryRemovalTask deletes it through.
 */
public class HistoryPresenter extends RecyclerView.Adapter<HistoryPresenter.HistoryPresenterCallbacks> {
    public final AnimeRepository repository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    /** Where a tapped card's anime and serie are fetched from (ClickDispatcher 8). */
    public final AnimeRepository animeService = repository;
    public final MediaRepository seriesService = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public List<History> items = new ArrayList<>();
    public History history;
    /** The screen the row is shown in; the details screens open from it. */
    public Context context;

    @Override
    public HistoryPresenterCallbacks onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryPresenterCallbacks(this, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryPresenterCallbacks holder, int position) {
        History item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        AppUtils.loadImage(context, holder.binding.posterImage, item.getPoster());
        // A tap opens the entry's serie or anime (ClickDispatcher 8); a long press removes the entry.
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(holder, episodeOf(item)));
        holder.binding.itemLayout.setOnLongClickListener(view -> {
            history = item;
            Completable.fromAction(new HistoryRemovalTask(holder, 0)).subscribeOn(Schedulers.io()).subscribe();
            return true;
        });
    }

    /** The entry as ClickDispatcher 8 reads it: its show's id and kind ("1" is a serie). */
    static LatestEpisodes episodeOf(History item) {
        LatestEpisodes episode = new LatestEpisodes();
        episode.showId = Integer.parseInt(item.getId());
        episode.type = "1".equals(item.type) ? "serie" : item.type;
        episode.name = item.getTitle();
        return episode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A card's actions. */
    public static class HistoryPresenterCallbacks extends RecyclerView.ViewHolder {
        /** Read by ClickDispatcher 8 as a marker only. */
        public static final int TYPE_CONTINUE = 0;
        /** Read by AdClickedHandler as a marker only. */
        public static int initMarker;
        public final HistoryPresenter outer;
        public final ItemBinding binding;

        public HistoryPresenterCallbacks(HistoryPresenter outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.binding = binding;
        }

        /** Plays an episode in the app's player once the ad before it shows (AdDisplayHandler). */
        public void openEpisode(LatestEpisodes episode) {
            CastSourceActions.play(outer.context, episode, episode.getLink());
        }

        /** A serie's episode plays the same way; the position is its row in the list. */
        public void openSerieEpisode(LatestEpisodes episode, int position) {
            openEpisode(episode);
        }
    }
}
