// Stand-in for the Smaato SDK's VastVideoPlayerView (the SDK is not served): a plain container with a loading
// indicator, which d(view, shown) shows or hides.
package com.smaato.sdk.video.vast.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class VastVideoPlayerView extends FrameLayout {
    public final ProgressBar loadingIndicator;

    public VastVideoPlayerView(Context context) {
        super(context);
        loadingIndicator = new ProgressBar(context);
        loadingIndicator.setVisibility(View.GONE);
        addView(loadingIndicator);
    }

    public static void d(VastVideoPlayerView view, boolean shown) {
        view.loadingIndicator.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
