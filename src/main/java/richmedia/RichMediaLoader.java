package richmedia;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory;

/**
 * Loads rich media content into web views made by its factory (DispatchingCallback kind 7).
 */
public final class RichMediaLoader {
    public final Context context;
    public final RichMediaWebViewFactory webViewFactory;

    public RichMediaLoader(Context context, RichMediaWebViewFactory webViewFactory) {
        this.context = context;
        this.webViewFactory = webViewFactory;
    }
}
