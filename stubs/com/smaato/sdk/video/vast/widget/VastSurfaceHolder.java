// Stand-in for the Smaato SDK's VastSurfaceHolder listener (the SDK is not served).
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

public final class VastSurfaceHolder {
    public interface OnSurfaceChangedListener {
        void onSurfaceChanged(Surface surface, int width, int height);
    }
}
