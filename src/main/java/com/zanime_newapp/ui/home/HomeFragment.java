package com.zanime_newapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.viewmodels.MoviesListViewModel;

import java.util.List;

import app.callbacks.HistoryPresenter;
import app.callbacks.MediaAdapter;
import app.callbacks.MediaAdapter2;
import app.callbacks.MediaListAdapter;
import app.callbacks.MediaPlaybackController;
import app.databinding.HomeBinding;
import app.model.AnimeInfo;
import app.network.ApiService;
import app.network.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import plans.PlansAdapter;
import timber.log.Timber;
import util.AppConstants;

/** The home tab of the main shell: the sections of the server's catalogue, one row each. */
public class HomeFragment extends Fragment {
    public HomeBinding binding;
    public MoviesListViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_home, container, false);
        binding = new HomeBinding(null, root);
        viewModel = new ViewModelProvider(this).get(MoviesListViewModel.class);

        cards(R.id.rv_latest, viewModel.latest);
        cards(R.id.rv_popular, viewModel.popular);
        cards(R.id.rv_trending, viewModel.trending);
        cards(R.id.rv_series_popular, viewModel.popularSeries);
        cards(R.id.rv_animes, viewModel.recentAnimes);

        MediaAdapter pinned = new MediaAdapter();
        pinned.context = requireActivity();
        show(R.id.rv_pinned, pinned, viewModel.pinned, items -> pinned.items = items);

        MediaListAdapter choosed = new MediaListAdapter(true);
        choosed.context = requireActivity();
        show(R.id.choosed, choosed, viewModel.choosed, items -> choosed.mediaList = items);

        MediaListAdapter recommended = new MediaListAdapter();
        recommended.context = requireActivity();
        show(R.id.rv_recommended, recommended, viewModel.recommended, items -> recommended.mediaList = items);

        MediaPlaybackController slider = new MediaPlaybackController();
        slider.context = requireActivity();
        show(R.id.rv_featured, slider, viewModel.featured, items -> slider.items = items);

        HistoryPresenter watching = new HistoryPresenter();
        watching.context = requireActivity();
        RecyclerView watchingRow = binding.getRoot().findViewById(R.id.rv_countinue_watching);
        watchingRow.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        watchingRow.setAdapter(watching);
        watching.repository.historyDao.getAll().observe(getViewLifecycleOwner(), rows -> {
            watching.items = rows;
            watching.notifyDataSetChanged();
        });

        viewModel.load();
        showPlans(root);
        return root;
    }

    /**
     * The plans sheet (view_plans): a user who is not premium sees the server's plans over the home
     * tab; a plan opens its payment screen (PlansAdapter), the close button hides the sheet.
     */
    private void showPlans(View root) {
        EasyPlexApp app = (EasyPlexApp) requireActivity().getApplication();
        PlansAdapter plans = new PlansAdapter(app.settingsManager);
        RecyclerView list = root.findViewById(R.id.recycler_view_plans);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(plans);
        View sheet = root.findViewById(R.id.view_plans);
        root.findViewById(R.id.close_plans).setOnClickListener(v -> sheet.setVisibility(View.GONE));
        Observable.defer(() -> RetrofitClient.createService(ApiService.class).getPlans(AppConstants.TOKEN))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (getView() == null || info.getPlans() == null || app.authManager.getUser().getPremium() == 1) return;
                    plans.setItems(info.getPlans());
                    sheet.setVisibility(info.getPlans().isEmpty() ? View.GONE : View.VISIBLE);
                }, error -> Timber.w(error, "plans not loaded"));
    }

    private void cards(int recyclerId, LiveData<AnimeInfo> section) {
        MediaAdapter2 adapter = new MediaAdapter2();
        adapter.context = requireActivity();
        show(recyclerId, adapter, section, items -> adapter.items = items);
    }

    /** Puts the adapter on its row and hands it each list the section receives. */
    private void show(int recyclerId, RecyclerView.Adapter<?> adapter, LiveData<AnimeInfo> section,
                      androidx.core.util.Consumer<List<Media>> setItems) {
        RecyclerView recyclerView = binding.getRoot().findViewById(recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        section.observe(getViewLifecycleOwner(), info -> {
            setItems.accept(info.getRelateds());
            adapter.notifyDataSetChanged();
        });
    }
}
