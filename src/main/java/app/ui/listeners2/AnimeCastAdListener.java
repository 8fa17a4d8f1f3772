/*
 * A single object that serves three callbacks for the anime details activity: Cast overlay
 * dismissal, Cast state changes and AdMob native ad loads. Dismissal clears the activity's
 * introductoryOverlay, and any Cast state other than 1 asks the activity to show its introductory
 * overlay. A loaded native ad replaces the activity's admobNativeAd. It is bound into a freshly
 * inflated ad_unified view, and that view becomes the only child of the binding's
 * nativeAdContainer.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

public final class AnimeCastAdListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener {
    public final AnimeDetailsActivity activity;

    public AnimeCastAdListener(AnimeDetailsActivity animeDetailsActivity, int i) {
        this.activity = animeDetailsActivity;
    }

    /**
     * Clears the activity's overlay field once the user dismisses the Cast introduction.
     */
    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public final void onOverlayDismissed() {
        this.activity.introductoryOverlay = null;
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public final void onCastStateChanged(int i) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        int initFlag = AnimeDetailsActivity.INIT_FLAG;
        Objects.requireNonNull(animeDetailsActivity);
        // 1 is CastState.NO_DEVICES_AVAILABLE, so the overlay is offered only while a Cast device
        // can be found.
        if (i != 1) {
            animeDetailsActivity.showIntroductoryOverlay();
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        int i = AnimeDetailsActivity.INIT_FLAG;
        // An ad that arrives while the screen is closing or being recreated is destroyed at once,
        // so it is neither shown nor kept.
        if (animeDetailsActivity.isDestroyed() || animeDetailsActivity.isFinishing() || animeDetailsActivity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before the new one is stored, so this path keeps at most
        // one live native ad on the activity.
        NativeAd previousAd = animeDetailsActivity.admobNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        animeDetailsActivity.admobNativeAd = nativeAd;
        // The view is inflated with a null parent; it gets its layout parameters only when it is
        // added to the container at the end.
        NativeAdView nativeAdView = (NativeAdView) animeDetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Each asset view is registered with the NativeAdView before it is filled, so the SDK
        // knows which view shows which asset.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (nativeAd.getBody() == null) {
            // A missing text asset uses INVISIBLE, which keeps its space, while a missing icon
            // uses GONE and gives its space up.
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // getStarRating returns a Double, which is unboxed with floatValue only after the null
        // check.
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd is called after every asset is filled and registered, so the SDK sees the
        // finished view.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the container first keeps it to a single ad view when ads load again.
        animeDetailsActivity.binding.nativeAdContainer.removeAllViews();
        animeDetailsActivity.binding.nativeAdContainer.addView(nativeAdView);
    }
}
