// Stand-in for Facebook Audience Network's NativeAd (the SDK is not served); see NativeAdBase.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * In this stub, view, mediaView and iconView are ignored, and no impression is ever logged for
     * the registered views.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        unregisterView();
        for (View clickable : clickableViews) {
            if (clickable == null) {
                continue;
            }
            clickable.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
            this.clickableViews.add(clickable);
        }
    }
}
