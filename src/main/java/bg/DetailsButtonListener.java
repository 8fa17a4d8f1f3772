package bg;

import android.content.Intent;
import android.view.View;

import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.payment.PaymentDetails;

/**
 * The start-watching button (mode 1) of the Details payment's success dialog: opens the main screen
 * and closes the payment.
 */
public final class DetailsButtonListener implements View.OnClickListener {
    public final PaymentDetails activity;
    public final int mode;

    public DetailsButtonListener(PaymentDetails activity, int mode) {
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
