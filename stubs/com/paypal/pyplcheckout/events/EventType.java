// Stand-in for the PayPal native checkout SDK's EventType (not served): how a checkout ended.
package com.paypal.pyplcheckout.events;

public enum EventType {
    PAYMENT_APPROVED,
    PAYMENT_CANCELLED
}
