package util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zanime_newapp.R;

/** The app's plain error alerts: one message and an OK button each. */
public final class ErrorDialogs {

    private ErrorDialogs() {
    }

    /** Something failed with nothing more to say (a payment, an ad). */
    public static void show(Context context) {
        showMessage(context, context.getString(R.string.error_generic));
    }

    /** A title or episode has no stream to play, or its streams could not be loaded. */
    public static void showStreamUnavailable(Context context) {
        showMessage(context, context.getString(R.string.error_stream_unavailable));
    }

    /** The title is for premium members and the user may not unlock it otherwise. */
    public static void showPremiumRequired(Context context) {
        showMessage(context, context.getString(R.string.error_premium_required));
    }

    /** The next title of the player's countdown cannot be started. */
    public static void showLoadError(Context context) {
        showMessage(context, context.getString(R.string.error_load));
    }

    /** The next episode of the player's countdown cannot be played. */
    public static void showPlaybackUnavailable(Context context) {
        showMessage(context, context.getString(R.string.error_playback_unavailable));
    }

    /** The Wi-Fi-only setting keeps the trailer from playing. */
    public static void showWifiRequired(Context context) {
        showMessage(context, context.getString(R.string.error_wifi_required));
    }

    public static void showMessage(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
