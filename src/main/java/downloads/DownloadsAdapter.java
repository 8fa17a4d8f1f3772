package downloads;

import android.content.Context;

import com.zanime_newapp.data.local.entity.Media;

import app.callbacks.TitlePlayer;
import media.MediaItem;
import util.AppUtils;

/** The episode rows of a title offered for download: the screen and the title they belong to. */
public class DownloadsAdapter {
    public final Context context;
    public final Media media;

    public DownloadsAdapter(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    /** One episode row: a chosen server link opens (embed) or downloads in the app. */
    public static class DownloadHolder {
        public final DownloadsAdapter outer;

        public DownloadHolder(DownloadsAdapter outer) {
            this.outer = outer;
        }

        public void openEmbed(String link) {
            TitlePlayer.openEmbed(outer.context, link);
        }

        /** Downloads the episode's link in the app, with a notification. */
        public void startDownload(MediaItem episode, String url, int position) {
            AppUtils.launchDownload(outer.context, url, true, outer.media, position);
        }

        /** The quality list of a row, read back as this$1. */
        public static class DownloadHolderOwner {
            public final DownloadHolder this$1;

            public DownloadHolderOwner(DownloadHolder holder) {
                this$1 = holder;
            }
        }
    }
}
