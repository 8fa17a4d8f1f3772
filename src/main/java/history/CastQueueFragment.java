package history;

import cast.CastLauncher;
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
import com.zanime_newapp.data.local.entity.Media;

import app.databinding.ItemBinding;
import app.model.AnimeInfo;
import app.databinding.MoviesListBinding;
import app.session.SettingsManager;
import library.HistoryListAdapter;
import media.MediaItem;
import repository.AnimeRepository;
import repository.MediaRepository;
import requests.MediaRequestFactory;
import util.AppUtils;

/**
 * The watch-history list of the library: one row per watched title, from the local history. A tap
 * on a row loads the title's details by its type (MultiClickListener 13) and opens its screen.
 */
public class CastQueueFragment extends Fragment {
    /** Resolves a source link that needs resolving before it plays. */
    public CastLauncher launcher;
    public Context context;
    public final MediaRepository mediaRepository = ((EasyPlexApp) EasyPlexApp.appContext).mediaRepository;
    public final AnimeRepository animeRepository = ((EasyPlexApp) EasyPlexApp.appContext).animeRepository;
    public final SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
    public final HistoryListAdapter adapter = new HistoryListAdapter(this);
    public MoviesListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireActivity();
        View root = inflater.inflate(R.layout.fragment_movies_list, container, false);
        binding = new MoviesListBinding(null, root);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter.context = context;
        binding.recyclerView.setAdapter(adapter);
        animeRepository.historyDao.getAll().observe(getViewLifecycleOwner(), items -> {
            adapter.show(items);
            binding.noMoviesFound.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return root;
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
         * Plays a source link of the title in the app's player: the request names the history
         * entry's title and the source's episode (index is the source's row, kept with the server).
         */
        public static void playStream(DetailsSourceActions parent, AnimeInfo animeInfo, History history, int index, String url) {
            MediaItem episode = animeInfo.getEpisodes().get(0);
            String server = episode.getSources().get(index).getServer();
            start(parent, history, episode, server, url);
        }

        /** Plays a link of the title's episode (a quality picked from its list). */
        public static void playEpisodeStream(DetailsSourceActions parent, AnimeInfo animeInfo, History history, int index, String url) {
            start(parent, history, animeInfo.getEpisodes().get(index), null, url);
        }

        /** Plays a link of the title's season episode (a quality picked from its list). */
        public static void playSeasonStream(DetailsSourceActions parent, AnimeInfo animeInfo, History history, int index, String url) {
            start(parent, history, animeInfo.getEpisodes().get(index), null, url);
        }

        /** Plays a link of a title picked from its details sheet (index is the source's row). */
        public static void openDetailsSource(DetailsSourceActions parent, Media media, int index, History history, String url) {
            Context context = parent.outer.context;
            Intent intent = new Intent().setClassName(context, AppUtils.IN_APP_PLAYER);
            intent.putExtra("easyplex_media_key", MediaRequestFactory.create(history.getId(), history.getTitle(), null,
                    history.type, url, null, url, null, null, null, null, null, null, null,
                    null, null, null, 0, history.getId(), null, null, 0, 0, null, null, 0f));
            context.startActivity(intent);
        }

        private static void start(DetailsSourceActions parent, History history, MediaItem episode, String server, String url) {
            Context context = parent.outer.context;
            Intent intent = new Intent().setClassName(context, AppUtils.IN_APP_PLAYER);
            intent.putExtra("easyplex_media_key", MediaRequestFactory.create(history.getId(), history.getTitle(), null,
                    history.type, url, null, url, null, null, server, null, episode.getEpisodeNumber(), null, episode.getName(),
                    null, null, null, 0, history.getId(), null, null, 0, 0, episode.getName(), null, 0f));
            context.startActivity(intent);
        }

        /** The owner of a history title's source list (StreamOptionListener 20). */
        public static class DetailsSourceHolder {
            public final DetailsSourceActions parent;

            public DetailsSourceHolder(DetailsSourceActions parent) {
                this.parent = parent;
            }
        }
    }
}
