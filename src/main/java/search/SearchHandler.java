package search;

import android.view.View;
import android.widget.AdapterView;

import com.zanime_newapp.data.model.genres.Genre;

import app.ui.listeners2.UiUpdateCallback;

/**
 * The season filter of the search results: a chosen season (a genre) searches the typed text again
 * for that genre's titles, and its results are shown by UiUpdateCallback.
 */
public class SearchHandler implements AdapterView.OnItemSelectedListener {
    public final SearchState state;

    public SearchHandler(SearchState state) {
        this.state = state;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        state.viewModel.filter = ((Genre) parent.getItemAtPosition(position)).getId();
        String query = state.binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        state.viewModel.items.removeObservers(state.getViewLifecycleOwner());
        state.viewModel.search(query);
        state.viewModel.items.observe(state.getViewLifecycleOwner(), new UiUpdateCallback(this, query));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
