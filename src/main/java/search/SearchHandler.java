package search;

import android.view.View;
import android.widget.AdapterView;

import app.ui.listeners2.UiUpdateCallback;

/**
 * The season filter of the search results: a chosen season searches the typed text again, and its
 * results are shown by UiUpdateCallback.
 */
public class SearchHandler implements AdapterView.OnItemSelectedListener {
    public final SearchState state;

    public SearchHandler(SearchState state) {
        this.state = state;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String query = state.binding.searchInput.getText().toString().trim();
        state.viewModel.items.removeObservers(state.getViewLifecycleOwner());
        state.viewModel.search(query);
        state.viewModel.items.observe(state.getViewLifecycleOwner(), new UiUpdateCallback(this, query));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
