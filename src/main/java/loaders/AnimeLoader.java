package loaders;

import android.os.Handler;
import android.os.Looper;

import com.zanime_newapp.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.model.GeneralResponse;
import app.network.ApiService;
import app.network.RetrofitClient;
import callbacks2.UiActionRunnable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the signed-in user's anime watchlist from the server; its listener hears when the load has
 * finished so that the list can be redrawn (UiActionRunnable 9).
 */
public class AnimeLoader {
    public Listener listener;
    /** The saved animes of the last load. */
    public List<Media> items = new ArrayList<>();

    /** Told when a load has finished. */
    public interface Listener {
        void onLoaded(boolean loaded);
    }

    /** Reads the signed-in user's favourites from the server, off the main thread. */
    public void load() {
        RetrofitClient.createService(ApiService.class).getUser().subscribeOn(Schedulers.io())
                .subscribe(new ResultCallback(this), error -> new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) listener.onLoaded(false);
                }));
    }

    /** The answer to one load; the loader it belongs to is read as this$0. */
    public static class ResultCallback implements Consumer<GeneralResponse> {
        public final AnimeLoader this$0;

        public ResultCallback(AnimeLoader loader) {
            this.this$0 = loader;
        }

        /** Keeps the saved animes, then tells the listener on the main thread (UiActionRunnable 9). */
        @Override
        public void accept(GeneralResponse user) {
            this$0.items = MovieLoader.titles(user, "anime");
            new Handler(Looper.getMainLooper()).post(new UiActionRunnable(this));
        }
    }
}
