/*
 * Fills the home tab's horizontal rows from the fragment's MoviesListViewModel. Each row gets its
 * own adapter, and a LiveData observer tied to the view's lifecycle hands every answer to that
 * adapter and redraws it. The helpers cards, series and episodes choose the adapter kind, show
 * takes the related-media list out of an AnimeInfo, and fill wires any section type to its row.
 * Besides the rows, it wires the continue-watching row to the local history table, the see-all
 * icons to tabbed screens, a maintenance overlay for load errors, and a plans sheet fetched
 * straight from the server. Loading starts only after all of this is in place.
 */
package com.zanime_newapp.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.startapp.sdk.adsbase.StartAppAd;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.viewmodels.MoviesListViewModel;

import java.util.List;

import app.callbacks.CastSourceActions;
import app.callbacks.HistoryPresenter;
import app.callbacks.MediaAdapter;
import app.callbacks.MediaAdapter2;
import app.callbacks.MediaListAdapter;
import app.callbacks.MediaPlaybackController;
import app.callbacks.SeriesMediaAdapter;
import app.databinding.HomeBinding;
import app.listeners.ClickDispatcher;
import app.model.AnimeInfo;
import app.network.ApiService;
import app.network.RetrofitClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import plans.PlansAdapter;
import timber.log.Timber;
import util.AppConstants;
import browse.NetworksTabsFragment;
import networks.NetworksAdapter;
import streaming.StreamingTabsFragment;
import upcoming.UpcomingAdapter;

/** The home tab of the main shell: the sections of the server's catalogue, one row each. */
public class HomeFragment extends Fragment {
    /**
     * Set in onCreateView before any row helper runs, because fill finds each RecyclerView through
     * this binding's root.
     */
    public HomeBinding binding;
    public MoviesListViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_home, container, false);
        binding = new HomeBinding(null, root);
        // Scoped to this fragment, so the section LiveData and load belong to the fragment rather
        // than to its view.
        viewModel = new ViewModelProvider(this).get(MoviesListViewModel.class);

        // Movie rows show an AnimeInfo's related list through MediaAdapter2; the serie rows below
        // use SeriesMediaAdapter, and the episode rows take getLatestEpisodes instead of the
        // related list.
        cards(R.id.rv_latest, viewModel.latest);
        cards(R.id.rv_popular, viewModel.popular);
        cards(R.id.rv_trending, viewModel.trending);
        cards(R.id.rv_tv_movies, viewModel.top);
        cards(R.id.rv_newthisweek, viewModel.thisWeek);
        series(R.id.rv_series_popular, viewModel.popularSeries);
        series(R.id.rv_series_recents, viewModel.recentSeries);
        episodes(R.id.rv_episodes_latest, viewModel.serieEpisodes);
        episodes(R.id.rv_episodes_latest_animes, viewModel.animeEpisodes);

        // This is the listeners2 MediaAdapter, a different class from the app.callbacks
        // MediaAdapter used for the pinned row.
        app.ui.listeners2.MediaAdapter animes = new app.ui.listeners2.MediaAdapter();
        animes.context = requireActivity();
        show(R.id.rv_animes, animes, viewModel.recentAnimes, items -> animes.mediaList = items);

        UpcomingAdapter upcoming = new UpcomingAdapter();
        upcoming.context = requireActivity();
        fill(R.id.rv_upcoming, upcoming, viewModel.upcoming, info -> upcoming.items = info.getUpcoming());

        NetworksAdapter networks = new NetworksAdapter();
        networks.context = requireActivity();
        networks.repository = ((EasyPlexApp) requireActivity().getApplication()).animeRepository;
        // A missing other-items list becomes an empty one, so the adapter never holds null and the
        // row just stays empty.
        fill(R.id.rv_networks, networks, viewModel.networks, list -> networks.items = list.getOtherItems() != null ? list.getOtherItems() : new java.util.ArrayList<>());

        MediaAdapter pinned = new MediaAdapter();
        pinned.context = requireActivity();
        show(R.id.rv_pinned, pinned, viewModel.pinned, items -> pinned.items = items);

        MediaListAdapter choosed = new MediaListAdapter(true);
        choosed.context = requireActivity();
        show(R.id.choosed, choosed, viewModel.choosed, items -> choosed.mediaList = items);

        MediaListAdapter recommended = new MediaListAdapter();
        recommended.context = requireActivity();
        show(R.id.rv_recommended, recommended, viewModel.recommended, items -> recommended.mediaList = items);

        MediaListAdapter channels = new MediaListAdapter();
        channels.context = requireActivity();
        show(R.id.rv_latest_streaming, channels, viewModel.latestStreaming, items -> channels.mediaList = items);

        MediaPlaybackController slider = new MediaPlaybackController();
        slider.context = requireActivity();
        show(R.id.rv_featured, slider, viewModel.featured, items -> slider.items = items);

        HistoryPresenter watching = new HistoryPresenter();
        watching.context = requireActivity();
        // This row is fed by the History table through the presenter's own repository, not by the
        // view model. Each change to that table replaces the whole list and redraws the row.
        RecyclerView watchingRow = binding.getRoot().findViewById(R.id.rv_countinue_watching);
        watchingRow.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        watchingRow.setAdapter(watching);
        watching.repository.historyDao.getAll().observe(getViewLifecycleOwner(), rows -> {
            watching.items = rows;
            watching.notifyDataSetChanged();
        });

        // The clear-history icon asks first; yes clears (ClickDispatcher 5).
        root.findViewById(R.id.clearHistory).setOnClickListener(v -> {
            Dialog dialog = new Dialog(requireActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_clear_history);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher(this, dialog));
            // Close only dismisses the dialog; the history stays as it is.
            dialog.findViewById(R.id.bt_close).setOnClickListener(b -> dialog.dismiss());
            dialog.show();
        });

        // Each "see all" icon opens the browse screen at its kind's tab (0 movies, 1 series, 2 animes).
        int[][] seeAll = {{R.id.new_releases_all, 0}, {R.id.top20_all, 0}, {R.id.most_popular_all, 0},
                {R.id.trending_all, 0}, {R.id.recommended_all, 0}, {R.id.choosed_all, 0}, {R.id.this_week_all, 0},
                {R.id.popular_series_all, 1}, {R.id.latest_series_all, 1}, {R.id.episodes_all, 1},
                {R.id.animes_all, 2}, {R.id.animes_episodes_all, 2}};
        // Each lambda captures its own two-item array, so a click passes that icon's tab; for
        // example, episodes_all passes 1.
        for (int[] icon : seeAll) {
            root.findViewById(icon[0]).setOnClickListener(v -> browse(icon[1]));
        }
        // The live-TV one opens the live-TV screen at its channels' tab.
        root.findViewById(R.id.sreaming_all).setOnClickListener(v -> browse(new StreamingTabsFragment(), 3));

        // The maintenance overlay tells of a section that could not be loaded; restart asks again.
        View overlay = root.findViewById(R.id.view_mantenance_mode);
        // Any section's error replaces the overlay text and shows the overlay, so after several
        // failures only the last message is visible.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), message -> {
            ((TextView) root.findViewById(R.id.mantenance_mode_message)).setText(message);
            overlay.setVisibility(View.VISIBLE);
        });
        // Restart hides the overlay and reloads every section, while close_status below only hides
        // it.
        root.findViewById(R.id.restartApp).setOnClickListener(v -> {
            overlay.setVisibility(View.GONE);
            viewModel.load();
        });
        root.findViewById(R.id.close_status).setOnClickListener(v -> overlay.setVisibility(View.GONE));

        // Called after every row has its adapter and observer, so each section's first answer
        // lands in a ready row.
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
        // defer builds the service call only at subscription, on the io thread, and the answer is
        // handled on the main thread.
        Observable.defer(() -> RetrofitClient.createService(ApiService.class).getPlans(AppConstants.TOKEN))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // The sheet is left untouched when the view is already gone, when the server
                    // sent no plan list, or when the user is premium (getPremium of 1).
                    if (getView() == null || info.getPlans() == null || app.authManager.getUser().getPremium() == 1) return;
                    plans.setItems(info.getPlans());
                    // An empty list hides the sheet and a list with any plan shows it. A failed
                    // call is only logged, and the sheet keeps whatever visibility it had.
                    sheet.setVisibility(info.getPlans().isEmpty() ? View.GONE : View.VISIBLE);
                }, error -> Timber.w(error, "plans not loaded"));
    }

    /** The browse screen in the shell's container, at the tab given. */
    private void browse(int tab) {
        browse(new NetworksTabsFragment(), tab);
    }

    /** A tabbed screen (browse or live TV) in the shell's container, at the tab given. */
    private void browse(Fragment screen, int tab) {
        // commitNow runs the transaction at once, so the new screen's view exists for requireView
        // on the next line; with a plain commit it would not be built yet and requireView would
        // throw. No back stack entry is added. Passing false to setCurrentItem jumps to the tab
        // without a page animation.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commitNow();
        ((ViewPager2) screen.requireView().findViewById(R.id.view_pager)).setCurrentItem(tab, false);
    }

    private void cards(int recyclerId, LiveData<AnimeInfo> section) {
        MediaAdapter2 adapter = new MediaAdapter2();
        adapter.context = requireActivity();
        show(recyclerId, adapter, section, items -> adapter.items = items);
    }

    private void series(int recyclerId, LiveData<AnimeInfo> section) {
        SeriesMediaAdapter adapter = new SeriesMediaAdapter();
        adapter.context = requireActivity();
        show(recyclerId, adapter, section, items -> adapter.mediaList = items);
    }

    private void episodes(int recyclerId, LiveData<AnimeInfo> section) {
        CastSourceActions adapter = new CastSourceActions();
        adapter.context = requireActivity();
        adapter.startAppAd = new StartAppAd(requireActivity());
        fill(recyclerId, adapter, section, info -> adapter.items = info.getLatestEpisodes());
    }

    /** Puts the adapter on its row and hands it each list the section receives. */
    private void show(int recyclerId, RecyclerView.Adapter<?> adapter, LiveData<AnimeInfo> section,
                      androidx.core.util.Consumer<List<Media>> setItems) {
        // Only getRelateds of each answer reaches the adapter; the other lists in the AnimeInfo
        // are ignored on this path.
        fill(recyclerId, adapter, section, info -> setItems.accept(info.getRelateds()));
    }

    /** Puts the adapter on its row and hands it each answer of the section. */
    private <T> void fill(int recyclerId, RecyclerView.Adapter<?> adapter, LiveData<T> section,
                          androidx.core.util.Consumer<T> setItems) {
        // Every row scrolls horizontally, and the adapter is attached before the first answer, so
        // the row exists while it is still empty.
        RecyclerView recyclerView = binding.getRoot().findViewById(recyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed and
        // keeps observers from piling up when the view is rebuilt. Each answer replaces the list
        // and redraws the whole row.
        section.observe(getViewLifecycleOwner(), info -> {
            setItems.accept(info);
            adapter.notifyDataSetChanged();
        });
    }
}
