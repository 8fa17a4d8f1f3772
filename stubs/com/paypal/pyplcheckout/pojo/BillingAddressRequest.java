// Stand-in for the PayPal native checkout SDK's BillingAddressRequest (not served): a billing address.
package com.paypal.pyplcheckout.pojo;

/**
 * An immutable holder of six billing address strings, kept as they are given.
 */
public final class BillingAddressRequest {
    private final String line1;
    private final String line2;
    private final String city;
    private final String state;
    private final String postalCode;
    private final String countryCode;

    public BillingAddressRequest(String line1, String line2, String city, String state, String postalCode, String countryCode) {
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
