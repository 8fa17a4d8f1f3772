// Stand-in for ExoPlayer's SimpleExoPlayer (not served). Nothing is decoded or drawn: the player takes a media source,
// goes from buffering to ready on the main looper, keeps its position on the clock while it plays (at its speed),
// ends at the source's duration when that is known, and reports state, timeline, tracks, seeks and speed to its
// listeners.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    /**
     * All events here run on the main looper, whereas ExoPlayer calls listeners on the looper of
     * the thread that built the player.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MappingTrackSelector trackSelector;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;
    private MediaSource source;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long anchorTime;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;

    SimpleExoPlayer(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public static final class Builder {
        private MappingTrackSelector trackSelector;

        /**
         * The context is ignored in this stub.
         */
        public Builder(Context context) {
        }

        public Builder setTrackSelector(MappingTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        /**
         * If no selector was set, it stays null here and prepare reports empty selections, whereas
         * ExoPlayer's Builder falls back to a default track selector.
         */
        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(trackSelector);
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
        positionMs = 0;
        anchorTime = SystemClock.uptimeMillis();
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (source != mediaSource || state != STATE_BUFFERING) return;
            Timeline timeline = new Timeline(1, mediaSource.getDurationMs());
            for (Player.EventListener listener : listeners) {
                listener.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_PREPARED);
            }
            // A source merged with a single sample (a subtitle) adds a text track.
            TrackGroupArray groups = mediaSource instanceof MergingMediaSource
                    ? new TrackGroupArray(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT)
                    : new TrackGroupArray(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO);
            TrackSelectionArray selections = trackSelector == null ? new TrackSelectionArray() : trackSelector.selectTracks(groups);
            for (Player.EventListener listener : listeners) listener.onTracksChanged(groups, selections);
            // This fires on every preparation in this stub, even though nothing is drawn;
            // ExoPlayer reports it only once a video frame has actually reached a surface.
            for (VideoListener listener : videoListeners) listener.onRenderedFirstFrame();
            anchor();
            setState(STATE_READY);
        });
    }

    public int getPlaybackState() {
        return state;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        anchor();
        this.playWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        for (Player.EventListener listener : listeners) listener.onIsPlayingChanged(isPlaying());
        scheduleEnd();
    }

    public long getDuration() {
        return source == null ? C.TIME_UNSET : source.getDurationMs();
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += (long) ((SystemClock.uptimeMillis() - anchorTime) * playbackParameters.speed);
        }
        long duration = getDuration();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    /** Nothing is fetched, so all that is known of the media counts as buffered. */
    public long getBufferedPosition() {
        long duration = getDuration();
        return duration == C.TIME_UNSET ? getCurrentPosition() : duration;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    /**
     * windowIndex is ignored, since there is only one window here, whereas ExoPlayer seeks to the
     * given window.
     */
    public void seekTo(int windowIndex, long positionMs) {
        long duration = getDuration();
        long position = Math.max(0, positionMs);
        this.positionMs = duration == C.TIME_UNSET ? position : Math.min(position, duration);
        anchorTime = SystemClock.uptimeMillis();
        for (Player.EventListener listener : listeners) listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        if (state == STATE_ENDED && (duration == C.TIME_UNSET || this.positionMs < duration)) setState(STATE_READY);
        for (Player.EventListener listener : listeners) listener.onSeekProcessed();
        scheduleEnd();
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        anchor();
        this.playbackParameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
        for (Player.EventListener listener : listeners) listener.onPlaybackParametersChanged(this.playbackParameters);
        scheduleEnd();
    }

    public void stop() {
        anchor();
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        source = null;
        listeners.clear();
        videoListeners.clear();
    }

    private void anchor() {
        positionMs = getCurrentPosition();
        anchorTime = SystemClock.uptimeMillis();
    }

    private void setState(int newState) {
        if (state == newState) return;
        boolean wasPlaying = isPlaying();
        state = newState;
        for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        if (wasPlaying != isPlaying()) {
            for (Player.EventListener listener : listeners) listener.onIsPlayingChanged(isPlaying());
        }
        scheduleEnd();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endCheck);
        long duration = getDuration();
        if (!isPlaying() || duration == C.TIME_UNSET) return;
        long left = (long) ((duration - getCurrentPosition()) / playbackParameters.speed);
        handler.postDelayed(endCheck, Math.max(0, left));
    }

    private void checkEnded() {
        long duration = getDuration();
        if (isPlaying() && duration != C.TIME_UNSET && getCurrentPosition() >= duration) {
            anchor();
            setState(STATE_ENDED);
        } else {
            scheduleEnd();
        }
    }
}
