/*
 * Links a spinner to the live-TV channel grid. Picking an item writes its id into genreId of the
 * StreamingGenresViewModel. The constructor observes that view model's pages(0), so each emitted
 * PagedList is shown in a three-column grid through the fragment's channels adapter.
 */
package tf;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zanime_newapp.ui.viewmodels.StreamingGenresViewModel;

/** The spinner of the page: shows the channels of the picked category. */
public class TrendingItemListener implements AdapterView.OnItemSelectedListener {
    public final TrendingFragment fragment;
    public final MutableLiveData<String> genreId;

    @SuppressWarnings("unchecked")
    public TrendingItemListener(TrendingFragment fragment) {
        this.fragment = fragment;
        StreamingGenresViewModel viewModel = new ViewModelProvider(fragment).get(StreamingGenresViewModel.class);
        LiveData<PagedList> pages = viewModel.pages(0);
        genreId = viewModel.genreId;
        // getViewLifecycleOwner needs the fragment's view to exist, so this listener can only be
        // built while the view is alive; the observer is dropped with the view.
        pages.observe(fragment.getViewLifecycleOwner(), list -> {
            // The layout manager and adapter are set again on every emission, so fragment.channels
            // must be assigned before the first list arrives.
            fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.channels.submitList(list);
            fragment.binding.recycler.setAdapter(fragment.channels);
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // idOf turns the picked spinner item into the id stored in genreId.
        genreId.setValue(GenreListFragment.idOf(parent.getItemAtPosition(position)));
    }

    /**
     * Clearing the selection leaves genreId as it was, so the grid keeps showing the last
     * category.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
