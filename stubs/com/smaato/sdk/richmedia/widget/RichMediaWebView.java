// Stand-in for the Smaato SDK's RichMediaWebView (the SDK is not served): a web view that loads the ad's content
// and tells its callback when it is loaded or failed.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

public class RichMediaWebView extends WebView {
    private Callback callback;

    public RichMediaWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (callback != null) callback.onWebViewLoaded();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (callback != null) callback.onWebViewError(new RuntimeException(description));
            }
        });
    }

    public void loadData(String content, MraidEnvironmentProperties properties) {
        loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void destroy() {
        callback = null;
        super.destroy();
    }

    public interface Callback {
        void onWebViewLoaded();

        void onWebViewError(Throwable error);
    }
}
