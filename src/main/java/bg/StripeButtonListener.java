package bg;

import android.content.Intent;
import android.view.View;

import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.payment.PaymentStripe;

/**
 * The start-watching button (mode 1) of the Stripe payment's success dialog: opens the main screen
 * and closes the payment.
 */
public final class StripeButtonListener implements View.OnClickListener {
    public final PaymentStripe activity;
    public final int mode;

    public StripeButtonListener(PaymentStripe activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            activity.startActivity(new Intent(activity, BaseActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        activity.finish();
    }
}
