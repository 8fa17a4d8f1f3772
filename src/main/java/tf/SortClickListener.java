package tf;

import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;

import app.network.ApiService;
import datasource.ShowPagesSource;
import media.paging.GenreMediaSourceFactory;
import media.paging.SeriesMediaSourceFactory;
import media.paging.StudioMediaSourceFactory;
import media.paging.TagMediaSourceFactory;
import media.paging.YearMediaSourceFactory;

/**
 * The sort button of a browse page: a menu of the sorts (all, by rating, by views, latest added,
 * by year); the chosen one fills the page's grid page by page.
 */
public class SortClickListener implements View.OnClickListener {
    static final String[] SORTS = {"All", "By rating", "By views", "Latest added", "By year"};

    public final GenreListFragment fragment;
    public final int kind;

    public SortClickListener(MoviesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public SortClickListener(ShowsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(v.getContext(), v);
        for (int i = 0; i < SORTS.length; i++) {
            menu.getMenu().add(0, i, i, SORTS[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            show(item.getItemId());
            return true;
        });
        menu.show();
    }

    /** Fills the grid with the titles of the sort at this index of SORTS: movies for kind 1, series for kind 2. */
    public void show(int sort) {
        EasyPlexApp app = (EasyPlexApp) fragment.requireActivity().getApplication();
        DataSource.Factory<Integer, Media> factory = kind == 2 ? series(sort, app.animeRepository.service) : movies(sort, app);
        LiveData<PagedList<Media>> pages = new LivePagedListBuilder<>(factory, fragment.viewModel.config).build();
        pages.observe(fragment.getViewLifecycleOwner(), list -> {
            fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
            fragment.adapter.submitList(list);
            fragment.binding.recycler.setAdapter(fragment.adapter);
        });
    }

    /** The movies of the sort at this index of SORTS, page by page. */
    static DataSource.Factory<Integer, Media> movies(int sort, EasyPlexApp app) {
        switch (sort) {
            case 1: return new SeriesMediaSourceFactory(app.animeRepository.service, app.settingsManager);
            case 2: return new StudioMediaSourceFactory(app.animeRepository.service, app.settingsManager);
            case 3: return new TagMediaSourceFactory(app.animeRepository.service, app.settingsManager);
            case 4: return new YearMediaSourceFactory(app.animeRepository.service, app.settingsManager);
            default: return new GenreMediaSourceFactory(app.animeRepository.service, app.settingsManager);
        }
    }

    /** The series of the sort at this index of SORTS, page by page. */
    static DataSource.Factory<Integer, Media> series(int sort, ApiService service) {
        ShowPagesSource.PageCall call;
        switch (sort) {
            case 1: call = (query, code, page) -> service.getSeriesByRating(code, page); break;
            case 2: call = (query, code, page) -> service.getSeriesByViews(code, page); break;
            case 3: call = (query, code, page) -> service.getLatestAddedSeries(code, page); break;
            case 4: call = (query, code, page) -> service.getSeriesByYear(code, page); break;
            default: call = (query, code, page) -> service.getSeriesAll(code, page); break;
        }
        return new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new ShowPagesSource(null, call);
            }
        };
    }
}
