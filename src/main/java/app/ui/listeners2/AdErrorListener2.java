/*
 * A shared, stateless Appnext error callback; adError ignores the message and only reads
 * EpisodeAdapterHolder.INIT_FLAG.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener2 implements OnAdError {
    public static final AdErrorListener2 INSTANCE = new AdErrorListener2();

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        int i = EpisodeAdapter.EpisodeAdapterHolder.INIT_FLAG;
    }
}
