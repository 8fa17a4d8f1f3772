package media.paging;

import retrofit2.Response;

import com.startapp.sdk.adsbase.l_2;
import com.zanime_newapp.data.local.entity.Media;

import app.model.MediaResponse;
import app.session.SettingsManager;
import app.network.ApiService;
import pagination.MediaPages;

import org.jetbrains.annotations.NotNull;
import androidx.paging.PageKeyedDataSource;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Pages are keyed by Integer page numbers that start at 1. Each request reads
 * prefs.getSettings().apiKey at call time, so a changed selection affects the next load of this same
 * source.
 */
public class SeriesMediaSource extends PageKeyedDataSource<Integer, Media> {
    public final SettingsManager prefs;
    public final ApiService api;

    public SeriesMediaSource(ApiService api, SettingsManager prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // Fetches page params.key. The list reaches the callback only when response.isSuccessful() holds, and
        // the empty onFailure handler leaves the callback uncalled on failure.
        api.getMoviesByRating(prefs.getSettings().apiKey,params.key).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaResponse> call, @NotNull Response<MediaResponse> response) {
                if (response.isSuccessful()) {
                    MediaPages.deliver(params.key,1,callback,response.body().getMediaList());
                }
            }
            @Override
            public void onFailure(@NotNull Call<MediaResponse> call, @NotNull Throwable t) { }
        });
    }

    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        // Fetches the same page as loadAfter but reports the key before it.
        api.getMoviesByRating(prefs.getSettings().apiKey,params.key).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaResponse> call, @NotNull Response<MediaResponse> response) {
                if (response.isSuccessful()) {
                    // previous page key, none before the first page
                    Integer adjacentKey = params.key > 1 ? l_2.a(params.key, 1) : null;
                    callback.onResult(response.body().getMediaList(), adjacentKey);
                }
            }
            @Override
            public void onFailure(@NotNull Call<MediaResponse> call, @NotNull Throwable t) { }
        });
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        // Ignores params and always starts at page 1. With page 1's list it passes null and 2, and
        // 2 is the page after the one fetched.
        api.getMoviesByRating(prefs.getSettings().apiKey,1).enqueue(new Callback<MediaResponse>() {
            @Override
            public void onResponse(@NotNull Call<MediaResponse> call, @NotNull Response<MediaResponse> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getMediaList(), null, 2);
                }
            }
            @Override
            public void onFailure(@NotNull Call<MediaResponse> call, @NotNull Throwable t) { }
        });

    }
}
