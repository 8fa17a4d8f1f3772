// Stand-in for the Stripe Android SDK (not served): the card a token is asked for.
package com.stripe.android.model;

public final class CardParams {
    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
