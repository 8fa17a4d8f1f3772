package search;

import androidx.lifecycle.LifecycleOwner;

import com.zanime_newapp.ui.viewmodels.SearchViewModel;

import app.callbacks.GenreMediaAdapter;

/** The search screen's state as its listeners reach it: the screen, its views, results and view model. */
public class SearchState {
    public static int requestCode;
    public final SearchFragment fragment;
    public final SearchBinding binding;
    public final GenreMediaAdapter adapter;
    public final SearchViewModel viewModel;

    public SearchState(SearchFragment fragment) {
        this.fragment = fragment;
        this.binding = fragment.binding;
        this.adapter = fragment.adapter;
        this.viewModel = fragment.viewModel;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        return fragment.getViewLifecycleOwner();
    }

    /** Asks the server again for the current query. */
    public void reload() {
        viewModel.reload();
    }
}
