// Stand-in for the Smaato SDK's LoadedWebViewCache (the SDK is not served): loaded web views by key; a_2 is an
// entry, the view with its (weakly held) ad object.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class LoadedWebViewCache {
    private final Map<String, a_2> entries = new HashMap<>();

    public synchronized void save(String key, a_2 entry) {
        entries.put(key, entry);
    }

    public static final class a_2 {
        public final RichMediaWebView webView;
        public final WeakReference<RichMediaAdObject> adObject;

        public a_2(RichMediaWebView webView, WeakReference<RichMediaAdObject> adObject) {
            this.webView = webView;
            this.adObject = adObject;
        }
    }
}
