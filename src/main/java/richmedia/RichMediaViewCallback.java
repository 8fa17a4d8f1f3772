/*
 * Passes the web view's load result into the flow's emitter, so the subscriber gets either the
 * loaded view followed by completion or the error.
 */
package richmedia;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/**
 * Tells the load's flow what the web view reports: the view once loaded, or the error.
 */
public final class RichMediaViewCallback implements RichMediaWebView.Callback {
    public final RichMediaLoader loader;
    public final RichMediaWebView webView;
    public final Emitter emitter;

    public RichMediaViewCallback(RichMediaLoader loader, RichMediaWebView webView, Emitter emitter) {
        this.loader = loader;
        this.webView = webView;
        this.emitter = emitter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onWebViewLoaded() {
        // The view is emitted before completion, because a flow takes no values after it ends.
        emitter.onNext(webView);
        emitter.onComplete();
    }

    @Override
    public void onWebViewError(Throwable error) {
        // The failed view is destroyed first, so only a loaded view ever reaches the subscriber.
        webView.destroy();
        emitter.onError(error);
    }
}
