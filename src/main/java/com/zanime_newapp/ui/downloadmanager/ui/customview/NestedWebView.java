/*
 * A WebView subclass that adds only its two constructors; the attribute one allows inflation from
 * XML.
 */
package com.zanime_newapp.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of the in-app browser. */
public class NestedWebView extends WebView {
    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
