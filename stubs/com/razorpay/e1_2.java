// Stand-in for part of the Razorpay checkout SDK's internals, under the obfuscated name the app's code calls (the served
// com.razorpay:checkout has other obfuscated names): the checkout's web view; f(which, script) runs the script in it.
package com.razorpay;

import android.webkit.WebView;

public final class e1_2 {
    private final WebView webView;

    public e1_2(WebView webView) {
        this.webView = webView;
    }

    public void f(int which, String script) {
        webView.loadUrl(script);
    }
}
