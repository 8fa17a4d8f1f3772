// Stand-in for the Stripe Android SDK's CardParams (not served): the card a token is asked for.
package com.stripe.android.model;

public final class CardParams {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getLast4() {
        return number == null || number.length() < 4 ? number : number.substring(number.length() - 4);
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }
}
