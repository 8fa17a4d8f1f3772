// Stand-in for the PayPal native checkout SDK's FundingInstrument (not served): a card or account, by id.
package com.paypal.pyplcheckout.pojo;

public final class FundingInstrument {
    private final String id;

    public FundingInstrument(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
