package downloads;

import android.content.Context;

import com.zanime_newapp.data.local.entity.Download;
import com.zanime_newapp.data.local.entity.Media;

import app.model.ContentResult;
import filemanager.ListenerDispatcher;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.AnimeRepository;
import util.AppUtils;

/**
 * A title's download actions: a chosen link is downloaded and the title is kept as a Download row
 * (ListenerDispatcher kind 7 stores it).
 */
public class DownloadActions {
    public final Context context;
    public final AnimeRepository repository;
    public final Media media;
    public Download download;

    public DownloadActions(Context context, AnimeRepository repository, Media media) {
        this.context = context;
        this.repository = repository;
        this.media = media;
    }

    /** Starts downloads of the title's links (DialogClickHandler kind 7, StreamOptionListener kind 7). */
    public class DownloadActionsHost {
        /** The request code of the storage permission a download asks for. */
        public static final int REQUEST_CODE = 3;
        public final DownloadActions outer = DownloadActions.this;

        public void startDownload(ContentResult result, String url) {
            startDownload(this, result, url);
        }

        public static void startDownload(DownloadActionsHost host, ContentResult result, String url) {
            DownloadActions actions = host.outer;
            actions.download = new Download();
            actions.download.id = actions.media.getId();
            Completable.fromAction(new ListenerDispatcher(host)).subscribeOn(Schedulers.io()).subscribe();
            AppUtils.launchDownload(actions.context, url, true, actions.media, 0);
        }
    }
}
