package tf;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.data.model.genres.GenresByID;

import io.reactivex.Observable;

/** Browse page: the channels of a chosen live-TV category. */
public class TrendingFragment extends GenreListFragment {
    public static int requestCode;

    @Override
    protected Observable<GenresByID> list(String code) {
        return viewModel.repository.service.getCategoriesList(code);
    }

    @Override
    protected void observeList() {
        viewModel.genres.observe(getViewLifecycleOwner(), new ChangeObserver(this));
    }
}
