package bg;

import android.content.Intent;
import android.view.View;

import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.payment.PaymentPaypal;

/**
 * The buttons of the PayPal success dialog: mode 0 (start watching) opens the main screen and
 * closes the payment; mode 1 (close) closes the payment.
 */
public final class PaypalButtonListener implements View.OnClickListener {
    public final PaymentPaypal activity;
    public final int mode;

    public PaypalButtonListener(PaymentPaypal activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            activity.startActivity(new Intent(activity, BaseActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        activity.finish();
    }
}
