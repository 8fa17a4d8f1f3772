package app.ui.listeners2;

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

/**
 * One class for three separate callbacks, Cast state, overlay dismissal and AdMob native load, all
 * acting on the same activity. The int constructor argument is not stored.
 */
public final class AnimeCastAdListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener {
    public final AnimeDetailsActivity activity;

    public AnimeCastAdListener(AnimeDetailsActivity animeDetailsActivity, int i) {
        this.activity = animeDetailsActivity;
    }

    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public final void onOverlayDismissed() {
        // Drops the activity's reference once the user dismisses the overlay, so the dismissed
        // overlay is no longer held.
        this.activity.introductoryOverlay = null;
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public final void onCastStateChanged(int i) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        int initFlag = AnimeDetailsActivity.INIT_FLAG;
        Objects.requireNonNull(animeDetailsActivity);
        // 1 is CastState.NO_DEVICES_AVAILABLE. The overlay is requested for every other state.
        if (i != 1) {
            animeDetailsActivity.showIntroductoryOverlay();
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        int i = AnimeDetailsActivity.INIT_FLAG;
        // An ad that arrives while the activity is being destroyed, finishing or recreated is
        // destroyed at once instead of being attached.
        if (animeDetailsActivity.isDestroyed() || animeDetailsActivity.isFinishing() || animeDetailsActivity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before being replaced, so the activity holds at most one
        // native ad.
        NativeAd previousAd = animeDetailsActivity.admobNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        animeDetailsActivity.admobNativeAd = nativeAd;
        // Inflated without a parent. The view is attached to nativeAdContainer only at the end.
        NativeAdView nativeAdView = (NativeAdView) animeDetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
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
        // 4 is INVISIBLE and keeps the layout space. The icon instead uses 8, GONE, which
        // collapses it.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            nativeAdView.getBodyView().setVisibility(0);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            nativeAdView.getCallToActionView().setVisibility(0);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(0);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(4);
        } else {
            nativeAdView.getPriceView().setVisibility(0);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(4);
        } else {
            nativeAdView.getStoreView().setVisibility(0);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(0);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(0);
        }
        // Called after every asset view is assigned and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the container first keeps only the newest ad view on screen.
        animeDetailsActivity.binding.nativeAdContainer.removeAllViews();
        animeDetailsActivity.binding.nativeAdContainer.addView(nativeAdView);
    }
}
