// Stand-in for the PayPal native checkout SDK's checkout screen (not served). No one pays: started for a result, the
// screen answers RESULT_CANCELED, unless a test's own call to approveNextCheckout(transactionId) has set the next
// checkout approved (RESULT_OK with the extra "transaction_id"). A checkout started without an amount (extra
// "amount") has nothing to pay and is cancelled. Nothing is drawn but a plain progress view.
// handleEvent(activity, type, data) and setLoading(activity, loading) are the names the app's code calls; the checkout's
// event reaches handleEvent through the app's EventDispatcher.
package com.paypal.pyplcheckout.home.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.paypal.pyplcheckout.events.EventType;
import com.paypal.pyplcheckout.events.ResultData;

public class PYPLHomeActivity extends Activity {
    public static final String EXTRA_TRANSACTION_ID = "transaction_id";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_CURRENCY = "currency";

    private static String approvedTransactionId;
    private ProgressBar progress;

    /** For a test: the next checkout is approved with this transaction id. */
    public static synchronized void approveNextCheckout(String transactionId) {
        approvedTransactionId = transactionId;
    }

    private static synchronized String takeApproval() {
        String id = approvedTransactionId;
        approvedTransactionId = null;
        return id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progress = new ProgressBar(this);
        setContentView(progress);
        setLoading(this, true);
        String transactionId = getIntent().getStringExtra(EXTRA_AMOUNT) == null ? null : takeApproval();
        new EventDispatcher(this).onEvent(transactionId == null ? EventType.PAYMENT_CANCELLED : EventType.PAYMENT_APPROVED,
                new ResultData(transactionId));
    }

    public static void handleEvent(PYPLHomeActivity activity, EventType eventType, ResultData resultData) {
        setLoading(activity, false);
        if (eventType == EventType.PAYMENT_APPROVED && resultData != null && resultData.getTransactionId() != null) {
            activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_TRANSACTION_ID, resultData.getTransactionId()));
        } else {
            activity.setResult(RESULT_CANCELED);
        }
        activity.finish();
    }

    public static void setLoading(PYPLHomeActivity activity, Boolean loading) {
        if (activity.progress != null) {
            activity.progress.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        }
    }
}
