/*
 * Connects the series page's network spinner to its view model. The constructor takes the view
 * model's paged list kind 3 and its shared genreId, and observes the pages with a ChangeObserver
 * bound to the view lifecycle. Each pick writes the chosen item's id into genreId.
 */
package tf;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;

/** The spinner of the page: shows the titles of the picked network. */
public class ShowsItemListener implements AdapterView.OnItemSelectedListener {
    public final ShowsFragment fragment;
    public final MutableLiveData<String> genreId;

    @SuppressWarnings("unchecked")
    public ShowsItemListener(ShowsFragment fragment) {
        this.fragment = fragment;
        // This reads viewModel and the view lifecycle, so the listener can be built only after
        // GenreListFragment.onViewCreated has run.
        LiveData<PagedList> pages = fragment.viewModel.pages(3);
        genreId = fragment.viewModel.genreId;
        pages.observe(fragment.getViewLifecycleOwner(), new ChangeObserver(this));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        genreId.setValue(GenreListFragment.idOf(parent.getItemAtPosition(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
