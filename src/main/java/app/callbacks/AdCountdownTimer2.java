/*
 * Runs the countdown shown before an episode plays: while the dialog is up, it loads an ad page
 * into the dialog's WebView once, and when time runs out it closes the dialog and starts the
 * episode. The flag adWebViewLoaded and the field countDownTimer live on owner.outer and are
 * shared with whatever else starts these timers, so onTick and onFinish must keep them in step.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zanime_newapp.R;
import com.zanime_newapp.data.model.episode.LatestEpisodes;

import util.AppConstants;

public class AdCountdownTimer2 extends CountDownTimer {
    public final CastSourceActions.CastSourceActionsHost owner;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public AdCountdownTimer2(CastSourceActions.CastSourceActionsHost owner, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episodes) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.episodes = episodes;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // Android's CountDownTimer calls onTick right after start() and then on every interval, so
        // this flag limits the page load to the first tick; onFinish clears it for the next
        // countdown.
        if (!this.owner.outer.adWebViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty ad URL in the settings falls back to the server's own webview page.
            if (this.owner.outer.settingsManager.getSettings().getAdWebViewUrl() == null || this.owner.outer.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            } else {
                webView.loadUrl(this.owner.outer.settingsManager.getSettings().getAdWebViewUrl());
            }
            this.owner.outer.adWebViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.owner.playEpisode(this.episodes);
        // Reset after playback starts so that the next countdown loads the page again.
        this.owner.outer.adWebViewLoaded = false;
        // Clears the shared timer field so the owner sees no countdown running once the ad step
        // ends.
        if (this.owner.outer.countDownTimer != null) {
            this.owner.outer.countDownTimer.cancel();
            this.owner.outer.countDownTimer = null;
        }
    }
}
