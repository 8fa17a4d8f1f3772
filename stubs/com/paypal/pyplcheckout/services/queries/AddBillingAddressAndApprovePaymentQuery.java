// Stand-in for the PayPal native checkout SDK's add-billing-address-and-approve query (not served): the approve
// mutation of ApprovePaymentQuery, preceded by adding the billing address to the chosen instrument.
package com.paypal.pyplcheckout.services.queries;

public final class AddBillingAddressAndApprovePaymentQuery {
    public static final AddBillingAddressAndApprovePaymentQuery INSTANCE = new AddBillingAddressAndApprovePaymentQuery();

    private AddBillingAddressAndApprovePaymentQuery() {
    }

    public String get() {
        return "mutation ADD_BILLING_ADDRESS_AND_APPROVE_PAYMENT(\n"
                + "    $token: String!\n    $selectedPlanId: String!\n    $selectedAddressId: String\n"
                + "    $preferredFundingOptionId: String\n    $instrumentId: String\n    $line1: String\n"
                + "    $line2: String\n    $city: String\n    $state: String\n    $postalCode: String\n"
                + "    $countryCode: String\n) {\n"
                + "    addBillingAddress(\n        instrumentId: $instrumentId,\n        line1: $line1,\n"
                + "        line2: $line2,\n        city: $city,\n        state: $state,\n"
                + "        postalCode: $postalCode,\n        countryCode: $countryCode,\n    ) {\n        id\n    }\n"
                + ApprovePaymentQuery.INSTANCE.getMutation() + "\n}";
    }
}
