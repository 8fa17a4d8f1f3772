/*
 * A Meta Audience Network native ad listener for the anime details activity, in which only
 * onAdLoaded acts. If the loaded ad is the one the activity holds in facebookNativeAd, it
 * unregisters the old view binding and rebuilds the AdChoices options view when its container
 * exists. It then fills the layout's title, body, social context and button from the ad and
 * registers the icon, media and button as clickable. The other callbacks are empty.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;
import java.util.Objects;
import timber.log.Timber;

public class AnimeNativeAdListener implements NativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override // com.facebook.ads.NativeAdListener
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        NativeAdBase nativeAdBase = animeDetailsActivity.facebookNativeAd;
        // An ad that is not the activity's current one, or a missing current ad, is ignored, so a
        // stale load cannot overwrite newer content.
        if (nativeAdBase != null && nativeAdBase == ad) {
            // Drops any earlier interaction registration before the views are registered again
            // below.
            nativeAdBase.unregisterView();
            AnimeDetailsActivity optionsHost = this.activity;
            // If the bound layout has no AdChoices container, no options view is created.
            if (optionsHost.binding.adChoicesContainer != null) {
                optionsHost.adOptionsView = new AdOptionsView(this.activity, optionsHost.facebookNativeAd, optionsHost.binding.nativeAdLayout);
                this.activity.binding.adChoicesContainer.removeAllViews();
                AnimeDetailsActivity containerHost = this.activity;
                // Index 0 puts the options view first in the emptied container.
                containerHost.binding.adChoicesContainer.addView(containerHost.adOptionsView, 0);
            }
            AnimeDetailsActivity adHost = this.activity;
            NativeAd nativeAd = adHost.facebookNativeAd;
            View view = adHost.binding.nativeAdLayout;
            Objects.requireNonNull(adHost);
            Timber.d("Aspect ratio of ad: %s", nativeAd.getAspectRatio());
            MediaView iconView = (MediaView) view.findViewById(R.id.native_ad_icon);
            TextView titleView = (TextView) view.findViewById(R.id.native_ad_title);
            TextView bodyView = (TextView) view.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
            TextView socialContextView = (TextView) view.findViewById(R.id.native_ad_social_context);
            Button button = (Button) view.findViewById(R.id.native_ad_call_to_action);
            // The media view is stored on the activity, and MediaViewLogger logs its playback
            // events.
            adHost.nativeAdMedia = (MediaView) view.findViewById(R.id.native_ad_media);
            MediaViewLogger mediaViewLogger = new MediaViewLogger();
            adHost.nativeAdMedia.setListener(mediaViewLogger);
            socialContextView.setText(nativeAd.getAdSocialContext());
            button.setText(nativeAd.getAdCallToAction());
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the button keeps its space when the ad
            // has no call to action.
            button.setVisibility(nativeAd.hasCallToAction() ? 0 : 4);
            // The title view shows the advertiser name, not a separate headline.
            titleView.setText(nativeAd.getAdvertiserName());
            bodyView.setText(nativeAd.getAdBodyText());
            sponsoredLabel.setText(R.string.sponsored);
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(iconView);
            clickableViews.add(adHost.nativeAdMedia);
            clickableViews.add(button);
            // Only the icon, media and button react to taps; the title and body are shown but are
            // not in the clickable list.
            nativeAd.registerViewForInteraction(adHost.binding.nativeAdLayout, adHost.nativeAdMedia, iconView, clickableViews);
            // The tags tell the SDK which view holds which ad component.
            NativeAdBase.NativeComponentTag.tagView(iconView, NativeAdBase.NativeComponentTag.AD_ICON);
            NativeAdBase.NativeComponentTag.tagView(titleView, NativeAdBase.NativeComponentTag.AD_TITLE);
            NativeAdBase.NativeComponentTag.tagView(bodyView, NativeAdBase.NativeComponentTag.AD_BODY);
            NativeAdBase.NativeComponentTag.tagView(socialContextView, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
            NativeAdBase.NativeComponentTag.tagView(button, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
        }
    }
}
