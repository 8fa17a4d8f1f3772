// Stand-in for the PayPal native checkout SDK's Repository (not served): the checkout's choices so far.
package com.paypal.pyplcheckout.services;

import com.paypal.pyplcheckout.pojo.BillingAddressRequest;
import com.paypal.pyplcheckout.pojo.FundingOption;

public final class Repository {
    private BillingAddressRequest billingAddress;
    private String paymentToken;
    private String selectedPlanId;
    private String selectedAddressId;
    private String preferredFundingOptionId;
    private FundingOption selectedFundingOption;

    public BillingAddressRequest getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddressRequest billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getSelectedPlanId() {
        return selectedPlanId;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    public String getSelectedAddressId() {
        return selectedAddressId;
    }

    public void setSelectedAddressId(String selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
    }

    public String getPreferredFundingOptionId() {
        return preferredFundingOptionId;
    }

    public void setPreferredFundingOptionId(String preferredFundingOptionId) {
        this.preferredFundingOptionId = preferredFundingOptionId;
    }

    public FundingOption getSelectedFundingOption() {
        return selectedFundingOption;
    }

    public void setSelectedFundingOption(FundingOption selectedFundingOption) {
        this.selectedFundingOption = selectedFundingOption;
    }
}
