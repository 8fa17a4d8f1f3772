// Stand-in for the Stripe Android SDK (not served): a card token, by id.
package com.stripe.android.model;

public final class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
