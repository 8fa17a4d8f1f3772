// Stand-in for the Appnext SDK's RewardedVideo (the SDK is not served): as com.appnext.core.Ad, and the
// video reports that it ended before the ad closes.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo extends Ad {
    OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }

    @Override
    protected AppnextAdCreativeType creativeType() {
        return AppnextAdCreativeType.VIDEO;
    }

    @Override
    protected void onShowing() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
