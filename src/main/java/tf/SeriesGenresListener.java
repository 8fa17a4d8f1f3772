package tf;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zanime_newapp.ui.viewmodels.GenresViewModel;

/** The series tab's genre list: shows the series of the picked genre (GenresPagedListFunction 1). */
public class SeriesGenresListener implements AdapterView.OnItemSelectedListener {
    public final ShowsFragment fragment;
    public final MutableLiveData<String> genreId;
    /**
     * The spinner selects its first genre by itself once laid out; the tab opens on its network
     * (ChangeObserver 6), so that selection loads nothing and only a genre the user picks does.
     */
    boolean laidOut;

    @SuppressWarnings("unchecked")
    public SeriesGenresListener(ShowsFragment fragment) {
        this.fragment = fragment;
        GenresViewModel viewModel = new ViewModelProvider(fragment).get("series", GenresViewModel.class);
        LiveData<PagedList> pages = viewModel.pages(1);
        genreId = viewModel.genreId;
        pages.observe(fragment.getViewLifecycleOwner(), list -> {
            fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.adapter.submitList(list);
            fragment.binding.recycler.setAdapter(fragment.adapter);
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!laidOut) {
            laidOut = true;
            return;
        }
        genreId.setValue(GenreListFragment.idOf(parent.getItemAtPosition(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
