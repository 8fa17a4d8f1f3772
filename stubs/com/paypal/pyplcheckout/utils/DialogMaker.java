// Stand-in for the PayPal native checkout SDK's DialogMaker (not served): an error dialog whose retry button runs the
// retry action. Under the names the app's code calls, onRetryClick(maker, text, progress, button) swaps the text for
// the progress and retries; m(maker, view) closes the dialog.
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class DialogMaker {
    private final Dialog dialog;
    private final Runnable retry;

    public DialogMaker(Dialog dialog, Runnable retry) {
        this.dialog = dialog;
        this.retry = retry;
    }

    public static void onRetryClick(DialogMaker maker, TextView text, ProgressBar progress, View button) {
        text.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        button.setEnabled(false);
        if (maker.retry != null) maker.retry.run();
    }

    public static void m(DialogMaker maker, View view) {
        maker.dialog.dismiss();
    }
}
