package tf;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.data.model.genres.GenresByID;

import io.reactivex.Observable;

/** Browse page: the animes of a chosen genre. */
public class GenresFragment extends GenreListFragment {
    public static int requestCode;

    @Override
    protected Observable<GenresByID> list(String code) {
        return viewModel.repository.service.getGenresList(code);
    }

    @Override
    protected void observeList() {
        viewModel.genres.observe(getViewLifecycleOwner(), new ChangeObserver(this));
    }
}
