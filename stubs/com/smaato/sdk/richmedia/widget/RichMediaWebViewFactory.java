// Stand-in for the Smaato SDK's rich media web view factory (the SDK is not served).
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

public class RichMediaWebViewFactory {
    public RichMediaWebView create(Context context) {
        return new RichMediaWebView(context);
    }
}
