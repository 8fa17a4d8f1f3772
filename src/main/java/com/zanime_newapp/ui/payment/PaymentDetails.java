package com.zanime_newapp.ui.payment;

import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;

/**
 * The payment details screen: the card form of the payment type "All" (opened from Payment's card
 * method). It charges the card as PaymentStripe does, keeping its form on screen; ChangeObserver
 * shows the result (kind 11: the success dialog, or the error dialog).
 */
public class PaymentDetails extends PaymentStripe {
    public static int requestCode = 1101;

    @Override
    protected void observeResult() {
        result.observe(this, new ChangeObserver(this));
    }

    @Override
    protected void pay() {
        charge();
    }
}
