package episodes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ClickDispatcher;
import util.ErrorDialogs;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import app.session.SettingsManager;
import playerapi.PlayerHost;

/**
 * What the player's episode lists share: the player they play in (playerListener), the settings
 * naming the ad network, and the ads shown before a locked episode plays. A list shows one row per
 * title; a tap goes to the row's gate (clickListener).
 */
public abstract class PlayerEpisodeList extends RecyclerView.Adapter<PlayerEpisodeList.TitleRow> {
    public List<Media> items;
    public Context context;
    public SettingsManager settingsManager;
    public PlayerHost playerListener;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;

    /** The gate a tapped row goes through; none by default. */
    protected View.OnClickListener clickListener(Media media) {
        return null;
    }

    /**
     * A tapped title: a premium one needs a premium user; a free user whom the settings ask to
     * watch an ad gets the watch-to-unlock dialog, whose watch button shows this list's ad
     * (watchAds, a DialogClickHandler) before the title plays; anyone else plays it at once.
     */
    protected void open(Media media, java.util.function.Function<Dialog, View.OnClickListener> watchAds) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) playerListener;
        boolean free = player.session.get().getPremium() == 0;
        if (media.getPremium() == 1 && free) {
            ErrorDialogs.showPremiumRequired(context);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && free) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(player, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(watchAds.apply(dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else {
            playAfterAd(media);
        }
    }

    @NonNull
    @Override
    public TitleRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new TitleRow(row);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleRow holder, int position) {
        Media media = items.get(position);
        holder.text.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.text.setOnClickListener(clickListener(media));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class TitleRow extends RecyclerView.ViewHolder {
        public final TextView text;

        public TitleRow(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** Plays the episode in the player once the ad is over. */
    void playAfterAd(Media media) {
        ((EasyPlexMainPlayer) playerListener).playAfterAd(media);
    }

    void showUnityInterstitial(Media media) {
        UnityAds.show((EasyPlexMainPlayer) playerListener, "inter", new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                playAfterAd(media);
            }
        });
    }

    void showAdmob(Media media) {
        InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialUnit(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        playAfterAd(media);
                    }
                });
                interstitialAd.show((EasyPlexMainPlayer) playerListener);
            }
        });
    }

    void showFacebook(Media media) {
        app.callbacks.RewardedAds.facebook(context, settingsManager, () -> playAfterAd(media));
    }
}
