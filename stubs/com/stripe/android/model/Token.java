// Stand-in for the Stripe Android SDK's Token (not served): the id a server charges the card by.
package com.stripe.android.model;

public final class Token {
    private final String id;
    private final String last4;

    public Token(String id, String last4) {
        this.id = id;
        this.last4 = last4;
    }

    public String getId() {
        return id;
    }

    public String getLast4() {
        return last4;
    }
}
