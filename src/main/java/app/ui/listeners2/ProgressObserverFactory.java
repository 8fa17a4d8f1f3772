package app.ui.listeners2;

import app.handlers.DetailLiveDataPoster;

import java.util.Objects;

public final class ProgressObserverFactory {
    public static DetailLiveDataPoster create(androidx.lifecycle.h0_2 activity, androidx.lifecycle.h0_2 episodes, int ep) {
        Objects.requireNonNull(activity);
        return new DetailLiveDataPoster(episodes, ep);
    }
}
