/*
 * Shows the page of networks and movie genres on the shared fragment_genres layout, with its
 * spinner and sort button hidden. onViewCreated starts two requests on the app's AnimeRepository
 * service. The network list goes into the networks LiveData, which a ChangeObserver watches, and
 * the genre list becomes card items for the three-column genreCards grid. Both requests run on the
 * io scheduler, report back on the main thread, and are cleared with the view.
 */
package tf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.networks.Network;
import com.zanime_newapp.ui.viewmodels.NetworksViewModel;

import java.util.ArrayList;
import java.util.List;

import filemanager.ListenerDispatcher;
import genres.NetworkGenresAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import networks.NetworksAdapter;
import repository.AnimeRepository;
import util.AppConstants;

/** Browse page: the networks and the movie genres as cards; a tap lists a network's titles or a genre's movies. */
public class NetworksFragment extends Fragment {
    public static int requestCode;

    public GenreListBinding binding;
    public final NetworksAdapter adapter = new NetworksAdapter();
    /** The movie genres' cards; a tap lists a genre's movies. */
    public final NetworkGenresAdapter genres = new NetworkGenresAdapter();
    public AnimeRepository repository;
    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new GenreListBinding(inflater.inflate(R.layout.fragment_genres, container, false));
        // This page uses cards instead of the layout's spinner and sort button, so both are hidden
        // before the view is returned.
        binding.spinner.setVisibility(View.GONE);
        binding.sortButton.setVisibility(View.GONE);
        return binding.root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        repository = ((EasyPlexApp) requireActivity().getApplication()).animeRepository;
        networks.observe(getViewLifecycleOwner(), new ChangeObserver(this));
        // Results are observed on the main thread because MutableLiveData.setValue must be called
        // there. Failures go to a ListenerDispatcher over this fragment's NetworksViewModel.
        disposables.add(repository.service.getNetworksList(AppConstants.TOKEN).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networks::setValue, new ListenerDispatcher(new ViewModelProvider(this).get(NetworksViewModel.class))));
        // The adapter gets its context and repository before it is attached to the grid.
        genres.context = requireActivity();
        genres.mediaRepo = repository;
        binding.genreCards.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.genreCards.setAdapter(genres);
        disposables.add(repository.service.getGenresList(AppConstants.TOKEN).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    genres.items = cards(list.getItems());
                    genres.notifyDataSetChanged();
                    // The grid is made visible only once a genre list has arrived; until then it
                    // keeps whatever visibility the layout gives it.
                    binding.genreCards.setVisibility(View.VISIBLE);
                }, new ListenerDispatcher(new ViewModelProvider(this).get(NetworksViewModel.class))));
    }

    /** The genres as the genre cards take them: a card's id and name. */
    static List<Network> cards(List<Genre> genres) {
        // One new Network per genre, in the same order, with only id and name copied. An empty
        // list gives no cards.
        List<Network> cards = new ArrayList<>();
        for (Genre genre : genres) {
            Network card = new Network();
            card.id = genre.getId();
            card.name = genre.getName();
            cards.add(card);
        }
        return cards;
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes any request still running, so no callback reaches the binding of a
        // destroyed view. The CompositeDisposable stays usable for the next view.
        disposables.clear();
        super.onDestroyView();
    }
}
