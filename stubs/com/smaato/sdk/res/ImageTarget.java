// Stand-in for the Smaato SDK's ImageTarget (the SDK is not served): where a loaded image goes.
package com.smaato.sdk.res;

import android.graphics.Bitmap;

public interface ImageTarget {
    void onSuccess(String url, Bitmap bitmap);

    void onFailure(String url, Throwable error);
}
