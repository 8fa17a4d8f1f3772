package history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import app.model.AnimeInfo;
import media.MediaItem;
import requests.MediaRequestFactory;
import app.databinding.MoviesListBinding;
import app.session.SettingsManager;
import repository.AnimeRepository;
import repository.MediaRepository;
import util.AppUtils;

/**
 * The watch-history list of the library: one row per watched title, from the local history. A tap
 * on a row loads the title's details by its type (MultiClickListener 13) and opens its screen.
 */
public class CastQueueFragment extends Fragment {
    public Context context;
    public final MediaRepository mediaRepository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final AnimeRepository animeRepository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final HistoryAdapter adapter = new HistoryAdapter(this);
    public MoviesListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireActivity();
        View root = inflater.inflate(R.layout.fragment_movies_list, container, false);
        binding = new MoviesListBinding(null, root);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerView.setAdapter(adapter);
        animeRepository.historyDao.getAll().observe(getViewLifecycleOwner(), items -> {
            adapter.items = items;
            adapter.notifyDataSetChanged();
            binding.noMoviesFound.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return root;
    }

    /** The rows of the history list. */
    public static class HistoryAdapter extends RecyclerView.Adapter<DetailsSourceActions> {
        public final CastQueueFragment outer;
        public List<History> items = new ArrayList<>();

        public HistoryAdapter(CastQueueFragment outer) {
            this.outer = outer;
        }

        @NonNull
        @Override
        public DetailsSourceActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DetailsSourceActions(outer, ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DetailsSourceActions holder, int position) {
            History history = items.get(position);
            holder.history = history;
            holder.binding.titleText.setText(history.getTitle());
            AppUtils.loadImage(outer.context, holder.binding.posterImage, history.getPoster());
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    /** One history row and the actions a tap on it runs. */
    public static class DetailsSourceActions extends RecyclerView.ViewHolder {
        /** Read by the dispatchers as a marker only. */
        public static final int INIT_FLAG = 0;
        public final CastQueueFragment outer;
        public final ItemBinding binding;
        public History history;

        /** The screen, also read as activity (context, settingsManager) by the link lists. */
        public final CastQueueFragment activity;

        public DetailsSourceActions(CastQueueFragment outer, ItemBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.activity = outer;
            this.binding = binding;
        }

        /**
         * Plays a chosen link of the history row's episode (info's episode at position) in the
         * app's player, as the row's type.
         */
        public static void playEpisodeStream(DetailsSourceActions parent, AnimeInfo info, History history, int position, String url) {
            MediaItem episode = info.getEpisodes().get(position);
            String episodeId = String.valueOf(episode.getId());
            Intent intent = new Intent().setClassName(parent.outer.context, AppUtils.IN_APP_PLAYER);
            intent.putExtra("easyplex_media_key", MediaRequestFactory.create(episodeId, history.getTitle(), null,
                    history.type, url, null, url, null, null, null, episodeId, episode.getEpisodeNumber(), null,
                    episode.getName(), null, null, null, 0, history.mediaId, null, null, 0, 0, episode.getName(),
                    episode.getImageUrl(), 0f));
            parent.outer.context.startActivity(intent);
        }

        /** A season's episode plays as any history episode does. */
        public static void playSeasonStream(DetailsSourceActions parent, AnimeInfo info, History history, int position, String url) {
            playEpisodeStream(parent, info, history, position, url);
        }
    }
}
