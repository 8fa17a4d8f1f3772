/*
 * Bridges a rewarded ad's callbacks back to a media adapter: it keeps the item, its position and
 * the context, and when the ad ends it asks the owner to continue with them.
 */
package app.ui.listeners;

import android.content.Context;

import jc.n_2;
import lc.a_2;
import media.MediaItem;

public class RewardedAdListener implements n_2 {
    public final MediaAdapter.AdListenerOwner listener;
    public final MediaItem item;
    public final int position;
    public final Context context;

    public RewardedAdListener(MediaAdapter.AdListenerOwner listener, MediaItem item, int position, Context context) {
        this.listener = listener;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdClick(String zoneId) {

    }

    @Override
    public void onAdEnd(String zoneId, boolean completed, boolean rewarded) {

        // Only this three-argument end callback resumes; completed and rewarded are ignored, so
        // continueAfterAd runs whether or not the ad finished, while the other callbacks do
        // nothing.
        listener.continueAfterAd(item, position, context);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdEnd(String zoneId) {

    }

    @Override
    public void onAdLeftApplication(String zoneId) {

    }

    @Override
    public void onAdRewarded(String zoneId) {

    }

    @Override
    public void onAdStart(String zoneId) {

    }

    @Override
    public void onAdViewed(String zoneId) {

    }

    @Override
    public void onError(String error, a_2 adError) {

    }
}
