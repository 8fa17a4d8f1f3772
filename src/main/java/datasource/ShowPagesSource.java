package datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaResponse;
import pagination.MediaPages;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppConstants;

/**
 * The titles of one genre, category or network (or only those of one type), page by page from
 * page 1, with the app's API code; an empty page ends the list. A failed page is not delivered, as
 * in media/paging.
 */
public class ShowPagesSource extends PageKeyedDataSource<Integer, Media> {

    /** One route of ApiService that lists a query's titles by page. */
    public interface PageCall {
        Call<MediaResponse> page(String query, String code, Integer page);
    }

    /** Takes a fetched page's kept titles and the number of the page they came from. */
    interface PageResult {
        void accept(List<Media> list, int page);
    }

    public final String query;
    public final PageCall call;
    /** The one type ("serie") whose titles the list keeps, or null for all of them. */
    public final String type;

    public ShowPagesSource(String query, PageCall call) {
        this(query, call, null);
    }

    public ShowPagesSource(String query, PageCall call, String type) {
        this.query = query;
        this.call = call;
        this.type = type;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        fetch(1, (list, page) -> callback.onResult(list, null, page + 1));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        fetch(params.key, (list, page) -> MediaPages.deliver(page, 1, callback, list));
    }

    /**
     * Hands on the page's titles of the type, and the page they came from; a page that has titles
     * but none of the type is passed over for the next, since an empty page ends the list.
     */
    void fetch(int page, PageResult onPage) {
        call.page(query, AppConstants.TOKEN, page).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MediaResponse> c, @NonNull Response<MediaResponse> response) {
                if (response.isSuccessful()) {
                    List<Media> all = response.body().getMediaList();
                    List<Media> kept = new ArrayList<>();
                    for (Media media : all) {
                        if (type == null || type.equals(media.getType())) kept.add(media);
                    }
                    if (kept.isEmpty() && !all.isEmpty()) fetch(page + 1, onPage);
                    else onPage.accept(kept, page);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MediaResponse> c, @NonNull Throwable t) { }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        // The first page is page 1, and nothing comes before it.
    }
}
