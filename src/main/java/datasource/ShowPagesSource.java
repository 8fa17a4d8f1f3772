package datasource;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.zanime_newapp.data.local.entity.Media;

import app.model.MediaResponse;
import pagination.MediaPages;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppConstants;

/**
 * The titles of one genre, category or network, page by page from page 1, with the app's API code;
 * an empty page ends the list. A failed page is not delivered, as in media/paging.
 */
public class ShowPagesSource extends PageKeyedDataSource<Integer, Media> {

    /** One route of ApiService that lists a query's titles by page. */
    public interface PageCall {
        Call<MediaResponse> page(String query, String code, Integer page);
    }

    public final String query;
    public final PageCall call;

    public ShowPagesSource(String query, PageCall call) {
        this.query = query;
        this.call = call;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        call.page(query, AppConstants.TOKEN, 1).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MediaResponse> c, @NonNull Response<MediaResponse> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getMediaList(), null, 2);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MediaResponse> c, @NonNull Throwable t) { }
        });
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        call.page(query, AppConstants.TOKEN, params.key).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(@NonNull Call<MediaResponse> c, @NonNull Response<MediaResponse> response) {
                if (response.isSuccessful()) {
                    MediaPages.deliver(params.key, 1, callback, response.body().getMediaList());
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
