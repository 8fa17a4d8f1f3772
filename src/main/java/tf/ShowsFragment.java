/*
 * Series page. The base class loads the network list into the view model's genres, which a
 * ChangeObserver handles. This class then also requests the genre list and, when it is not empty,
 * shows the second spinner with those genres and a SeriesGenresListener.
 */
package tf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.data.model.genres.GenresByID;

import filemanager.ListenerDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Browse page: the series of a chosen network, of a chosen genre, or of a chosen sort. */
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super must run first: it assigns viewModel, which the request below and
        // SeriesGenresListener both read.
        super.onViewCreated(view, savedInstanceState);
        disposables.add(viewModel.repository.service.getGenresList(util.AppConstants.TOKEN).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(genres -> {
                    // With an empty list, the genre spinner is left as the layout has it and gets
                    // no listener.
                    if (!genres.getItems().isEmpty()) {
                        binding.genreSpinner.setVisibility(View.VISIBLE);
                        binding.genreSpinner.setItem(genres.getItems());
                        binding.genreSpinner.setOnItemSelectedListener(new SeriesGenresListener(this));
                    }
                }, new ListenerDispatcher(viewModel)));
    }
}
