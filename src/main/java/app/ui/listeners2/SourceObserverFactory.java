package app.ui.listeners2;

import app.handlers.MultiLiveDataPoster;

import java.util.Objects;

public final class SourceObserverFactory {
    /**
     * The activity is only null-checked; the poster is built from episodes and ep alone.
     */
    public static MultiLiveDataPoster create(androidx.lifecycle.h0_2 activity, androidx.lifecycle.h0_2 episodes, int ep) {
        Objects.requireNonNull(activity);
        return new MultiLiveDataPoster(episodes, ep);
    }
}
