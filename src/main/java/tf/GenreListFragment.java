package tf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.networks.Network;
import com.zanime_newapp.ui.viewmodels.GenresViewModel;

import app.callbacks.GenreMediaAdapter;
import filemanager.ListenerDispatcher;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A page of the browse tabs: loads its list of genres (or networks) into the view model, lets the
 * user pick one and shows that one's titles in a grid.
 */
public abstract class GenreListFragment extends Fragment {
    public GenreListBinding binding;
    /** The grid's titles: a GenreMediaAdapter, or the page's own (adapter()). */
    public PagedListAdapter adapter;
    public GenresViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The request of this page's list, with the app's API code. */
    protected abstract Observable<GenresByID> list(String code);

    /** Hands the loaded list to the page's observer. */
    protected abstract void observeList();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new GenreListBinding(inflater.inflate(R.layout.fragment_genres, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(GenresViewModel.class);
        adapter = adapter();
        observeList();
        disposables.add(list(util.AppConstants.TOKEN).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.genres::setValue, errors()));
    }

    /** Where the page's failed list request is logged (ListenerDispatcher of its view model). */
    protected ListenerDispatcher errors() {
        return new ListenerDispatcher(viewModel);
    }

    /** The adapter of the page's grid. */
    protected PagedListAdapter adapter() {
        return new GenreMediaAdapter(requireActivity(), 1);
    }

    /** The id of a genre or network picked in the spinner, as the routes take it. */
    public static String idOf(Object item) {
        return String.valueOf(item instanceof Network ? ((Network) item).getId() : ((Genre) item).getId());
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
