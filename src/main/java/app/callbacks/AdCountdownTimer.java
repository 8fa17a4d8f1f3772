/*
 * Runs the countdown shown in the pre-roll ad dialog. On any tick where the shared flag on the
 * host's outer object is false, it points the dialog's WebView at the ad page and sets the flag,
 * so later ticks don't reload it. When time runs out, it closes the dialog and starts the chosen
 * episode. It then resets that flag and the outer timer reference, so a following countdown begins
 * fresh.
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

public class AdCountdownTimer extends CountDownTimer {
    /**
     * Host whose startEpisode runs at the end; its outer object holds the loaded flag, the timer
     * reference and the settings read here.
     */
    public final CastPlaybackActions.CastPlaybackActionsHost holder;
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    public final int position;

    public AdCountdownTimer(CastPlaybackActions.CastPlaybackActionsHost holder, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episodes, int position) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.dialog = dialog;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.startEpisode(episodes,position);
        ((holder).outer).webViewLoaded = false;
        // Cancels whatever timer outer still holds and nulls the reference; a null reference is
        // skipped.
        CountDownTimer it = ((holder).outer).timer;
        if (it != null) {
            it.cancel();
            ((holder).outer).timer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        if (!(holder).outer.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url;
            // The URL from settings is used only when it is non-null and non-empty; null or ""
            // falls back to the base address plus "webview".
            if (((holder).outer).settingsManager.getSettings().getAdWebViewUrl() != null && !((holder).outer).settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                url = ((holder).outer).settingsManager.getSettings().getAdWebViewUrl();
                webView.loadUrl(url);
            } else {
                url = AppConstants.BASE_URL + "webview";
                webView.loadUrl(url);
            }

            (holder).outer.webViewLoaded = true;
        }

    }
}
