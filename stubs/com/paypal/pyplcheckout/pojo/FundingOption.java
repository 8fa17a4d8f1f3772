// Stand-in for the PayPal native checkout SDK's FundingOption (not served): a way to pay and its instrument.
package com.paypal.pyplcheckout.pojo;

public final class FundingOption {
    private final FundingInstrument fundingInstrument;

    public FundingOption(FundingInstrument fundingInstrument) {
        this.fundingInstrument = fundingInstrument;
    }

    public FundingInstrument getFundingInstrument() {
        return fundingInstrument;
    }
}
