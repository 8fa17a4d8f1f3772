package app.media.callbacks;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class MediaItemBuilder {

    private MediaItemBuilder() {
    }

    /** A queue item for the media; preloadSeconds is how long before its turn the TV loads it. */
    public static MediaQueueItem buildQueueItem(MediaInfo mediaInfo, boolean autoplay, double preloadSeconds) {
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(mediaInfo);
        builder.setAutoplay(autoplay);
        builder.c(preloadSeconds);
        return builder.build();
    }
}
