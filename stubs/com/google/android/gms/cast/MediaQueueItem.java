// Stand-in for the Google Cast SDK's MediaQueueItem (not served). The item id is the field b (0 = none yet, the
// receiver gives one when the item is queued); j.this$0 is the item itself, the path the app's code clears the id by.
package com.google.android.gms.cast;

public final class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    public int b = INVALID_ITEM_ID;
    public final Writer j = new Writer(this);
    private final MediaInfo media;
    private boolean autoplay = true;
    private double preloadTime;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public int getItemId() {
        return b;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getPreloadTime() {
        return preloadTime;
    }

    /** Write access to an item, as the builder's copy is reached: {@code builder.a.j.this$0}. */
    public static final class Writer {
        public final MediaQueueItem this$0;

        Writer(MediaQueueItem item) {
            this$0 = item;
        }
    }

    public static final class Builder {
        public final MediaQueueItem a;

        public Builder(MediaInfo media) {
            a = new MediaQueueItem(media);
        }

        /** A copy of the item, id included. */
        public Builder(MediaQueueItem item) {
            a = new MediaQueueItem(item.media);
            a.b = item.b;
            a.autoplay = item.autoplay;
            a.preloadTime = item.preloadTime;
        }

        public Builder setAutoplay(boolean autoplay) {
            a.autoplay = autoplay;
            return this;
        }

        /** Preload time in seconds. */
        public Builder c(double preloadTime) {
            a.preloadTime = preloadTime;
            return this;
        }

        public MediaQueueItem build() {
            return a;
        }
    }
}
