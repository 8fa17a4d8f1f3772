package episodes;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

/**
 * Shows the AdMob interstitial as soon as it loads; the episode plays in the player once it is
 * dismissed. A failed load shows nothing.
 */
public class EpisodesAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public EpisodesAdmobLoadCallback(EpisodesAdapter owner, Media media) {
        this.player = (EasyPlexMainPlayer) owner.playerListener;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                player.playAfterAd(media);
            }
        });
        interstitialAd.show(player);
    }
}
