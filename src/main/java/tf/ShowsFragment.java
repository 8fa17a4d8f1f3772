package tf;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.data.model.genres.GenresByID;

import io.reactivex.Observable;

/** Browse page: the titles of a chosen network, or of a chosen sort. */
public class ShowsFragment extends GenreListFragment {
    public static int requestCode;

    @Override
    protected Observable<GenresByID> list(String code) {
        return viewModel.repository.service.getNetworksList(code);
    }

    @Override
    protected void observeList() {
        viewModel.genres.observe(getViewLifecycleOwner(), new ChangeObserver(this));
    }
}
