package downloads;

import android.content.Context;

import com.zanime_newapp.data.local.entity.Media;

import media.MediaItem;
import util.AppUtils;

/** The episode rows of a season offered for download. */
public class EpisodeDownloadsAdapter {
    public final Context context;
    public final Media media;

    public EpisodeDownloadsAdapter(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    public static class EpisodeDownloadHolder {
        public final EpisodeDownloadsAdapter outer;

        public EpisodeDownloadHolder(EpisodeDownloadsAdapter outer) {
            this.outer = outer;
        }

        /** Downloads the episode's chosen link in the app, with a notification. */
        public void startDownload(MediaItem episode, String url, int position) {
            AppUtils.launchDownload(outer.context, url, true, outer.media, position);
        }

        /** The quality list of a row, read back as this$1. */
        public static class DownloadItemOwner {
            public final EpisodeDownloadHolder this$1;

            public DownloadItemOwner(EpisodeDownloadHolder holder) {
                this$1 = holder;
            }
        }
    }
}
