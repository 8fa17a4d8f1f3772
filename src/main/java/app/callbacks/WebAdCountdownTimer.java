/*
 * Countdown timer tied to a dialog holding a web view, which loads an ad page while counting down
 * and then starts playback of the given media. State is shared through the controller reached via
 * owner.handler.controller. The adLoaded flag gates page loading, and the adTimer reference is
 * cleared when the countdown finishes. onTick prepares the web view once, and onFinish dismisses
 * the dialog, starts playback and resets that state.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import util.AppConstants;

public class WebAdCountdownTimer extends CountDownTimer {

    public final Dialog dialog;
    public final Media media;
    public final AdCountdownOwner owner;

    public WebAdCountdownTimer(AdCountdownOwner owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {

        dialog.dismiss();
        owner.handler.startPlayback(media);

        // Clearing the flag lets the first tick of the next timer configure and load the page
        // again. Without it, that tick would skip the setup.
        owner.handler.controller.adLoaded = false;

        // Cancels and drops the controller's stored timer, if there is one, so it holds no
        // finished timer.
        if (owner.handler.controller.adTimer != null) {
            owner.handler.controller.adTimer.cancel();
            owner.handler.controller.adTimer = null;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {


        // The flag turns the per-tick work into a one-time step. The first tick configures the web
        // view and loads the page, and later ticks do nothing until onFinish clears the flag. With
        // a countdown of several intervals, the page is still loaded only once.
        if (!owner.handler.controller.adLoaded) {


            WebView web = dialog.findViewById(R.id.webViewVideoBeforeAds);

            WebSettings webSettings = web.getSettings();
            webSettings.setJavaScriptEnabled(true);
            web.setWebViewClient(new WebViewClient());

            WebSettings settings = web.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // load the configured ad page if there is one, otherwise the server's webview page
            if (this.owner.handler.controller.settingsManager.getSettings().getAdWebViewUrl() != null && !this.owner.handler.controller.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {

                web.loadUrl(this.owner.handler.controller.settingsManager.getSettings().getAdWebViewUrl());

            } else {

                web.loadUrl(AppConstants.SERVER_BASE_URL + "webview");

            }

            this.owner.handler.controller.adLoaded = true;

        }
    }
}
