package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.paypal.pyplcheckout.utils.ViewClickDispatcher;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.viewmodels.SearchViewModel;

import app.callbacks.GenreMediaAdapter;
import app.ui.listeners2.SwitchingObserver;
import filemanager.ListenerDispatcher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import util.AppConstants;

/**
 * The search screen: the query typed in searchInput is sent with submitButton; the matching titles
 * come as a poster grid (SwitchingObserver with a SearchResultsPresenter), or the no-results text.
 * Pull to refresh, retry and clear go through the screen's SearchState; the season filter
 * (ChangeObserver with the SearchState) narrows the results to a genre.
 */
public class SearchFragment extends Fragment {
    public SearchBinding binding;
    public SearchViewModel viewModel;
    public GenreMediaAdapter adapter;
    public SearchState state;
    /** The views the season filter (ChangeObserver) reads. */
    public RecyclerView resultsList;
    public SmartMaterialSpinner filterSpinner;
    public TextView emptyText;
    public View loadingIndicator;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new SearchBinding(inflater.inflate(R.layout.fragment_search, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        adapter = new GenreMediaAdapter(requireActivity(), 1);
        state = new SearchState(this);
        resultsList = binding.resultsList;
        filterSpinner = view.findViewById(R.id.filterSpinner);
        emptyText = view.findViewById(R.id.emptyText);
        loadingIndicator = binding.progressBar;
        binding.submitButton.setOnClickListener(v -> submit());
        binding.retryButton.setOnClickListener(new ViewClickDispatcher(state));
        binding.backButton.setOnClickListener(new ViewClickDispatcher(this));
        binding.refreshLayout.setOnRefreshListener(new ListenerDispatcher(state));
        binding.resultsList.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        viewModel.filters.observe(getViewLifecycleOwner(), new ChangeObserver(state));
        disposables.add(((EasyPlexApp) requireActivity().getApplication()).animeRepository.service.getGenresList(AppConstants.TOKEN)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.filters::setValue, new ListenerDispatcher(viewModel)));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    /** Searches the typed text; its results replace the earlier query's. */
    public void submit() {
        String query = binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        binding.refreshLayout.setRefreshing(false);
        viewModel.items.removeObservers(getViewLifecycleOwner());
        viewModel.search(query);
        viewModel.items.observe(getViewLifecycleOwner(), new SwitchingObserver(new SearchResultsPresenter(this), query));
        viewModel.items.observe(getViewLifecycleOwner(), this::showFailure);
    }

    /**
     * After the results are shown: a search that failed shows the error and retry in place of the
     * results and of the no-results text; one that got through hides them.
     */
    public void showFailure(PagedList<Media> results) {
        boolean failed = results != null && ((SearchResultsFactory.Results) results.getDataSource()).error != null;
        binding.errorView.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.retryButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.resultsList.setVisibility(failed ? View.GONE : View.VISIBLE);
        if (failed) {
            binding.noResultsLayout.setVisibility(View.GONE);
        }
    }
}
