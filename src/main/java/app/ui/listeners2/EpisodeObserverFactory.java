package app.ui.listeners2;

import app.handlers.LiveDataPoster;

import java.util.Objects;

public final class EpisodeObserverFactory {
    /**
     * The activity is only null-checked; the poster is built from episodes and ep alone.
     */
    public static LiveDataPoster create(androidx.lifecycle.h0_2 activity, androidx.lifecycle.h0_2 episodes, int ep) {
        Objects.requireNonNull(activity);
        return new LiveDataPoster(episodes, ep);
    }
}
