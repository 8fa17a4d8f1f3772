/*
 * Shows the interstitial as soon as it loads and, once the user closes it, passes the item and
 * position on to playback. The constructor that is used decides which row type is kept, and the
 * other row field stays null. The dismiss and error callbacks both look at queueHandler first to
 * tell the two row types apart. The displayed, clicked and impression callbacks do nothing.
 */
package app.ui.listeners2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem;
import queue.QueueFragment;
import util.ErrorDialogs;

/**
 * The Facebook interstitial shown in place of a rewarded ad before an episode: shown once loaded,
 * and once dismissed the episode continues, through the row's handleItem when useHandler is set,
 * else through the list's static processItem. Anime rows and serie rows each have a constructor.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    /**
     * Set only by the episode-row constructor and null for queue rows, so it is dereferenced only
     * after queueHandler has been found null.
     */
    public final EpisodeAdapter.EpisodeAdapterHolder handler;
    public final QueueFragment.QueueMenuHandler queueHandler;
    /**
     * The ad whose load this listener waits for; onAdLoaded calls show on this instance rather
     * than on the Ad argument.
     */
    public final InterstitialAd interstitialAd;
    public final boolean useHandler;
    public final MediaItem item;
    public final int position;

    public FacebookAdListener(EpisodeAdapter.EpisodeAdapterHolder handler, InterstitialAd interstitialAd, boolean useHandler, MediaItem mediaItem, int position) {
        this.handler = handler;
        this.queueHandler = null;
        this.interstitialAd = interstitialAd;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    public FacebookAdListener(QueueFragment.QueueMenuHandler queueHandler, InterstitialAd interstitialAd, boolean useHandler, MediaItem mediaItem, int position) {
        this.handler = null;
        this.queueHandler = queueHandler;
        this.interstitialAd = interstitialAd;
        this.useHandler = useHandler;
        this.item = mediaItem;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Queue rows take precedence: with queueHandler set, useHandler true calls the row's
        // handleItem, and false calls the static QueueFragment.processItem with the row's outer
        // list.
        if (queueHandler != null) {
            if (useHandler) {
                queueHandler.handleItem(item, position);
            } else {
                QueueFragment.processItem(queueHandler.outer, item, position);
            }
        } else if (useHandler) {
            // Only reached when queueHandler is null, so handler must be non-null here.
            handler.handleItem(item, position);
        } else {
            EpisodeAdapter.processItem(handler.outer, item, position);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The dialog gets the outer context of whichever row is present, and nothing is passed on
        // to playback after an error.
        ErrorDialogs.show(queueHandler != null ? queueHandler.outer.context : handler.outer.context);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
