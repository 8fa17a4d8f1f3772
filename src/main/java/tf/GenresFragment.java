package tf;

import androidx.paging.PagedListAdapter;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.data.model.genres.GenresByID;

import app.callbacks.MediaSourceAdapter;
import io.reactivex.Observable;

/** Browse page: the animes of a chosen genre. */
public class GenresFragment extends GenreListFragment {
    public static int requestCode;

    @Override
    protected Observable<GenresByID> list(String code) {
        return viewModel.repository.service.getGenresList(code);
    }

    /** The animes' rows fetch the anime before they open it. */
    @Override
    protected PagedListAdapter adapter() {
        return new MediaSourceAdapter(requireActivity());
    }

    @Override
    protected void observeList() {
        viewModel.genres.observe(getViewLifecycleOwner(), new ChangeObserver(this));
    }
}
