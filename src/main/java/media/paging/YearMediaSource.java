package media.paging;

import br.y_2;

import com.startapp.sdk.adsbase.l_2;
import com.zanime_newapp.data.local.entity.Media;

import app.model.MediaResponse;
import model.MediaModel;
import app.network.ApiService;
import pagination.MediaPages;

import org.jetbrains.annotations.NotNull;

/**
 * Pages are keyed by Integer page numbers that start at 1. Each request reads
 * prefs.getCurrent().id at call time, so a changed selection affects the next load of this same
 * source.
 */
public class YearMediaSource extends k1.g_2<Integer, Media> {
    public final MediaModel prefs;
    public final ApiService api;

    public YearMediaSource(ApiService api, MediaModel prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public void j(final k1.g_2.f_2<Integer> params, final k1.g_2.a_2<Integer, Media> callback) {
        // Fetches page params.a. The list reaches the callback only when response.a() holds, and
        // the empty a() handler leaves the callback uncalled on failure.
        api.getMoviesByYear(prefs.getCurrent().id,params.a).l(new br.d_2<MediaResponse>() {
            @Override
            public void b(@NotNull br.b_2<MediaResponse> call, @NotNull y_2<MediaResponse> response) {
                if (response.a()) {
                    MediaPages.deliver(params.a,1,callback,response.b.getMediaList());
                }
            }
            @Override
            public void a(@NotNull br.b_2<MediaResponse> call, @NotNull Throwable t) { }
        });
    }

    @Override
    public void k(final k1.g_2.f_2<Integer> params, final k1.g_2.a_2<Integer, Media> callback) {
        // Fetches the same page as j but reports the key before it.
        api.getMoviesByYear(prefs.getCurrent().id,params.a).l(new br.d_2<MediaResponse>() {
            @Override
            public void b(@NotNull br.b_2<MediaResponse> call, @NotNull y_2<MediaResponse> response) {
                if (response.a()) {
                    // previous page key, none before the first page
                    Integer adjacentKey = params.a > 1 ? l_2.a(params.a, 1) : null;
                    callback.a(response.b.getMediaList(), adjacentKey);
                }
            }
            @Override
            public void a(@NotNull br.b_2<MediaResponse> call, @NotNull Throwable t) { }
        });
    }

    @Override
    public void l(k1.g_2.e_2<Integer> params, final k1.g_2.c_2<Integer, Media> callback) {
        // Ignores params and always starts at page 1. With page 1's list it passes null and 2, and
        // 2 is the page after the one fetched.
        api.getMoviesByYear(prefs.getCurrent().id,1).l(new br.d_2<MediaResponse>() {
            @Override
            public void b(br.b_2<MediaResponse> call, y_2<MediaResponse> response) {
                if (response.a()) {
                    callback.a(response.b.getMediaList(), null, 2);
                }
            }
            @Override
            public void a(@NotNull br.b_2<MediaResponse> call, @NotNull Throwable t) { }
        });

    }
}
