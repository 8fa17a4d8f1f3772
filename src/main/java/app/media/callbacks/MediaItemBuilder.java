package app.media.callbacks;

import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;

public final class MediaItemBuilder {

    private MediaItemBuilder() {
    }

    /** What goes to the TV: an mp4 link with its title, subtitle and poster (when there is one). */
    public static MediaInfo buildMediaInfo(String link, String title, String subtitle, String posterPath) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        if (posterPath != null) {
            metadata.addImage(new WebImage(Uri.parse(posterPath)));
        }
        return new MediaInfo.Builder(link)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(metadata)
                .build();
    }

    /** A queue item for the media; preloadSeconds is how long before its turn the TV loads it. */
    public static MediaQueueItem buildQueueItem(MediaInfo mediaInfo, boolean autoplay, double preloadSeconds) {
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
        builder.setAutoplay(autoplay);
        builder.c(preloadSeconds);
        return builder.build();
    }
}
