// Stand-in for the Smaato SDK's VastElementView (the SDK is not served): a plain container for a companion or
// icon. a(view, w, h) sizes it, b(view) shows it, g(view, url) tells its presenter a tracking url was reached.
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VastElementView extends FrameLayout {
    public VastElementPresenter presenter;

    public VastElementView(Context context) {
        super(context);
    }

    public static void a(VastElementView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) params = new ViewGroup.LayoutParams(width, height);
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void b(VastElementView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void g(VastElementView view, String trackingUrl) {
        if (view.presenter != null) view.presenter.onProgressTracking(trackingUrl);
    }
}
