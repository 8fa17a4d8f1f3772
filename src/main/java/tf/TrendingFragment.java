/*
 * Loads live-TV categories into the genre list of GenreListFragment. The list comes from the
 * service's getCategoriesList for the given code, its errors go through a ListenerDispatcher
 * around StreamingGenresViewModel, and the genres LiveData is watched by a ChangeObserver. The
 * channels adapter held here is filled by TrendingItemListener.
 */
package tf;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.ui.viewmodels.StreamingGenresViewModel;

import filemanager.ListenerDispatcher;
import io.reactivex.Observable;
import streaming.StreamingAdapter;

/** Browse page: the channels of a chosen live-TV category. */
public class TrendingFragment extends GenreListFragment {
    public static int requestCode;
    /** The grid of the chosen category's channels. */
    public StreamingAdapter channels;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set before the superclass's setup runs, so anything that setup wires up already finds
        // channels assigned.
        channels = new StreamingAdapter(requireActivity());
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected Observable<GenresByID> list(String code) {
        return viewModel.repository.service.getCategoriesList(code);
    }

    /** The categories' errors go to the live-TV view model's sink. */
    @Override
    protected ListenerDispatcher errors() {
        // A provider scoped to this fragment returns the same StreamingGenresViewModel instance
        // that TrendingItemListener obtains, so both work on one shared state.
        return new ListenerDispatcher(new ViewModelProvider(this).get(StreamingGenresViewModel.class));
    }

    @Override
    protected void observeList() {
        // Tied to the view's lifecycle owner, so updates stop once the view is destroyed.
        viewModel.genres.observe(getViewLifecycleOwner(), new ChangeObserver(this));
    }
}
