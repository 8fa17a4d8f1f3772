package search;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.zanime_newapp.data.local.entity.Media;

import java.util.List;

import app.network.ApiService;
import util.AppConstants;

/** The titles that match a query, in one page (the search route answers them all at once). */
public class SearchResultsFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ApiService service;

    public SearchResultsFactory(String query, ApiService service) {
        this.query = query;
        this.service = service;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                // Runs on the paging fetch thread, so the request may block it.
                List<Media> found = service.search(query, AppConstants.TOKEN).blockingFirst().getSearch();
                callback.onResult(found, null, null);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            }
        };
    }
}
