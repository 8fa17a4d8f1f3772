package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.data.local.entity.Media;

import app.dispatch.ActionDispatcher;
import app.model.AccessCodeResponse;
import app.network.ApiService;
import app.session.AuthManager;
import app.session.SettingsManager;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A list row's watchlist entry, on a long press of the row: the row it was asked from and
 * the title. Online (favorites online and signed in) the server's answer decides: a title it holds
 * is removed (WatchlistRemoveObserver), another is added (WatchlistAddObserver). Offline the title
 * is added to the row's library (ActionDispatcher 22).
 */
public class WatchlistController implements View.OnLongClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media item;

    public WatchlistController(MediaListAdapter.MediaViewHolder holder, Media item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        SettingsManager settingsManager = ((EasyPlexApp) EasyPlexApp.appContext).settingsManager;
        AuthManager authManager = ((EasyPlexApp) EasyPlexApp.appContext).authManager;
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUserAuth().getAccessToken() != null) {
            ApiService api = holder.outer.library.repository.apiService;
            request(api, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(answer -> {
                if (answer.getStatus() == 1) {
                    request(api, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistRemoveObserver(this));
                } else {
                    request(api, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(this));
                }
            }, error -> Timber.w(error, "watchlist state not loaded"));
        } else {
            Completable.fromAction(new ActionDispatcher(this, item)).subscribeOn(Schedulers.io()).subscribe();
            Toast.makeText(holder.outer.context, "Added " + item.getDisplayName() + " To Watchlist", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /** The title's favourite request of its kind: 0 is it held, 1 add, 2 remove. */
    private Observable<AccessCodeResponse> request(ApiService api, int action) {
        String id = item.getId();
        switch (item.getType() == null ? "" : item.getType()) {
            case "serie":
                return action == 0 ? api.isSerieFavorite(id) : action == 1 ? api.addSerieToFavorite(id) : api.removeSerieFromFavorite(id);
            case "anime":
                return action == 0 ? api.isAnimeFavorite(id) : action == 1 ? api.addAnimeToFavorite(id) : api.removeAnimeFromFavorite(id);
            case "streaming":
                return action == 0 ? api.isStreamingFavorite(id) : action == 1 ? api.addStreamingToFavorite(id) : api.removeStreamingFromFavorite(id);
            default:
                return action == 0 ? api.isMovieFavorite(id) : action == 1 ? api.addMovieToFavorite(id) : api.removeMovieFromFavorite(id);
        }
    }
}
