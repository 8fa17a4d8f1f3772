package webload;

import android.webkit.WebView;

/** The in-app browser's page that is shown now and the callback that loads a page's address into it. */
public final class WebLoadState {
    public static WebView webView;
    public static Object callback;

    private WebLoadState() {
    }
}
