// Stand-in for the Smaato SDK's ClosableView (the SDK is not served): a plain container whose close button
// (a(view, button) is its click) hides it.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ClosableView extends FrameLayout {
    public ClosableView(Context context) {
        super(context);
    }

    public static void a(ClosableView closableView, View closeButton) {
        closableView.setVisibility(View.GONE);
    }
}
