// Stand-in for the Smaato SDK's video player presenter, under the obfuscated name the app's code calls (the SDK is
// not served): the player a, tracker creator c, progress listener d, current tracker f, player listener g, the view
// i and the last position read j. b_2 is the player listener. The player's volume changes go to
// VolumeChangeListener, and progressAction polls its position with ProgressPoller.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.utils.RepeatableAction;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import callbacks2.ProgressPoller;
import callbacks2.VolumeChangeListener;

public final class d_2 {
    public final VideoPlayer a;
    public final VisibilityTrackerCreator c;
    public final ProgressListener d;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public b_2 g;
    public WeakReference<VideoPlayerView> i = new WeakReference<>(null);
    public long j;
    public final RepeatableAction progressAction;

    public d_2(VideoPlayer player, VisibilityTrackerCreator trackerCreator, ProgressListener progressListener) {
        this.a = player;
        this.c = trackerCreator;
        this.d = progressListener;
        this.progressAction = new RepeatableAction(50L, new ProgressPoller(this));
        player.setOnVolumeChangeListener(new VolumeChangeListener(this));
    }

    public interface ProgressListener {
        void onProgressChange(long positionMillis, VideoPlayerView view);
    }

    public interface b_2 {
        void b(long positionMillis, long durationMillis);

        void a(boolean muted);
    }
}
