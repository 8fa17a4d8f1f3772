/*
 * Builds a MultiLiveDataPoster from the episodes LiveData and ep, after requiring the first
 * argument to be non-null. A null first argument throws NullPointerException.
 */
package app.ui.listeners2;

import app.handlers.MultiLiveDataPoster;

import java.util.Objects;
import androidx.lifecycle.MutableLiveData;

public final class SourceObserverFactory {
    public static MultiLiveDataPoster create(MutableLiveData activity, MutableLiveData episodes, int ep) {
        Objects.requireNonNull(activity);
        return new MultiLiveDataPoster(episodes, ep);
    }
}
