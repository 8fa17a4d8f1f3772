// Stand-in for the Smaato SDK's StaticImageAdContentView (the SDK is not served): a plain image view; a(view,
// listener, clicked) is its click, handed on to the listener.
package com.smaato.sdk.image.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class StaticImageAdContentView extends ImageView {
    public StaticImageAdContentView(Context context) {
        super(context);
    }

    public static void a(StaticImageAdContentView adView, View.OnClickListener listener, View clicked) {
        if (listener != null) listener.onClick(clicked);
    }
}
