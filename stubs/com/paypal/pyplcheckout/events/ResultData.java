// Stand-in for the PayPal native checkout SDK's ResultData (not served): what an event carries, here the
// transaction id of an approved payment (null otherwise).
package com.paypal.pyplcheckout.events;

public final class ResultData {
    private final String transactionId;

    public ResultData(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
