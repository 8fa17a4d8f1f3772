/*
 * Fills one grid from one of two sources, chosen once when the view is created. The online branch
 * starts four loaders whose listeners each refill one section. The local branch observes four
 * library tables for the life of the view. All eight adapters are sections of a single
 * ConcatAdapter, so after every update the empty message is checked against the total row count of
 * the whole list.
 */
package com.zanime_newapp.ui.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

import app.callbacks.FavoriteAdapter;
import app.databinding.MoviesListBinding;
import library.MoviesListAdapter;
import library.RecommendationAdapter;
import library.SeriesListAdapter;
import library.StreamsListAdapter;
import loaders.AnimeLoader;
import loaders.MovieLoader;
import loaders.SerieLoader;
import loaders.StreamingLoader;
import mylist.ListAddAdapter;
import mylist.ListRemoveAdapter;
import mylist.ListUpdateAdapter;
import mylist.StreamListAdapter;

/**
 * The My List tab of the main shell, three to a row. With online favourites (setting favoriteOnline
 * and a signed-in user) it lists the user's favourites from the server, a tap fetching the title
 * first; otherwise the titles, series, animes and live streams saved in the local library, each
 * with its remove button.
 */
public class MyListFragment extends Fragment {
    /**
     * Set in onCreateView; empty() reads it on each update.
     */
    public MoviesListBinding binding;
    /**
     * The local library's four sections, used only when favourites are not online.
     */
    public final MoviesListAdapter adapter = new MoviesListAdapter();
    public final SeriesListAdapter series = new SeriesListAdapter();
    public final RecommendationAdapter animes = new RecommendationAdapter();
    public final StreamsListAdapter streams = new StreamsListAdapter();
    /**
     * The online favourites' four sections. The section order is fixed by the ConcatAdapter below.
     */
    public final ListUpdateAdapter onlineMovies = new ListUpdateAdapter();
    public final ListRemoveAdapter onlineSeries = new ListRemoveAdapter();
    public final ListAddAdapter onlineAnimes = new ListAddAdapter();
    public final StreamListAdapter onlineStreams = new StreamListAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_movies_list, container, false);
        binding = new MoviesListBinding(null, root);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        EasyPlexApp app = (EasyPlexApp) requireActivity().getApplication();
        // Both conditions are needed for the online list. With favoriteOnline off, or with no
        // access token, the screen falls through to the local library.
        if (app.settingsManager.getSettings().getFavoriteOnline() == 1 && app.tokenManager.getToken().getAccessToken() != null) {
            // Each adapter goes through show() first so it has a context before it is bound.
            binding.recyclerView.setAdapter(new ConcatAdapter(show(onlineMovies), show(onlineSeries), show(onlineAnimes), show(onlineStreams)));
            MovieLoader movies = new MovieLoader();
            // The listener ignores its argument and reads the loader's own items. It is set before
            // load() so that whatever load() triggers finds it.
            movies.listener = loaded -> shown(onlineMovies, movies.items);
            movies.load();
            SerieLoader serieLoader = new SerieLoader();
            serieLoader.listener = loaded -> shown(onlineSeries, serieLoader.items);
            serieLoader.load();
            AnimeLoader animeLoader = new AnimeLoader();
            animeLoader.listener = loaded -> shown(onlineAnimes, animeLoader.items);
            animeLoader.load();
            StreamingLoader streamingLoader = new StreamingLoader();
            streamingLoader.listener = loaded -> shown(onlineStreams, streamingLoader.items);
            streamingLoader.load();
            // Returning here keeps the local observers from also filling the same grid.
            return root;
        }
        binding.recyclerView.setAdapter(new ConcatAdapter(show(adapter), show(series), show(animes), show(streams)));
        // Observing with the view's lifecycle owner stops these updates once the view is
        // destroyed. Favourites go through shown(), while the other three tables use their
        // adapters' own show() and then recheck the empty state.
        app.mediaRepository.mediaDao.getFavorites().observe(getViewLifecycleOwner(), items -> shown(adapter, items));
        app.mediaRepository.seriesDao.getAll().observe(getViewLifecycleOwner(), rows -> { series.show(rows); empty(); });
        app.mediaRepository.animeDao.getAll().observe(getViewLifecycleOwner(), rows -> { animes.show(rows); empty(); });
        app.mediaRepository.streamDao.getAll().observe(getViewLifecycleOwner(), rows -> { streams.show(rows); empty(); });
        return root;
    }

    /**
     * Gives the section its context and returns the same adapter, so it can be placed straight
     * into the ConcatAdapter.
     */
    private FavoriteAdapter show(FavoriteAdapter list) {
        list.context = requireActivity();
        return list;
    }

    /**
     * Replaces the section's rows outright, not merging them, then redraws the section and
     * rechecks the empty state.
     */
    private void shown(FavoriteAdapter list, List<Media> items) {
        list.items = items;
        list.notifyDataSetChanged();
        empty();
    }

    /** The empty state shows while no list has a row. */
    private void empty() {
        // The ConcatAdapter's count is the sum of its sections. For example, sections of 0, 0, 2
        // and 0 rows give 2, which hides the message; 0 in every section shows it.
        binding.noMoviesFound.setVisibility(binding.recyclerView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
