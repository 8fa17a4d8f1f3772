package observers;

import com.zanime_newapp.ui.settings.SettingsActivity;

/** The answer to a Stripe subscription's cancel on the settings screen; shown as for PayPal. */
public class StripeSettingsObserver extends PaypalSettingsObserver {

    public StripeSettingsObserver(SettingsActivity owner) {
        super(owner);
    }
}
