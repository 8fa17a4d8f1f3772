package search;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiService;
import io.reactivex.functions.Consumer;
import util.AppConstants;

/**
 * The titles that match a query, in one page (the search route answers them all at once). A failed
 * request goes to the error sink and leaves the source's error set, and its list empty.
 */
public class SearchResultsFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ApiService service;
    public final Consumer<Object> errors;
    /** The id of the genre that the titles must have; 0 keeps them all. */
    public final int genre;

    public SearchResultsFactory(String query, ApiService service, Consumer<Object> errors, int genre) {
        this.query = query;
        this.service = service;
        this.errors = errors;
        this.genre = genre;
    }

    /** The titles of the filter's genre. */
    public List<Media> filtered(List<Media> found) {
        List<Media> kept = new ArrayList<>();
        for (Media media : found) {
            if (genre == 0 || media.getGenres() != null && media.getGenres().stream().anyMatch(g -> g.getId() == genre)) {
                kept.add(media);
            }
        }
        return kept;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new Results();
    }

    /** One run of the search; error is the failure, if the request failed. */
    public class Results extends PageKeyedDataSource<Integer, Media> {
        public Throwable error;

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            // The call adapter runs the request on the subscribing thread: the paging fetch thread.
            service.search(query, AppConstants.TOKEN).subscribe(found -> callback.onResult(filtered(found.getSearch()), null, null), e -> {
                error = e;
                errors.accept(e);
            });
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }
    }
}
