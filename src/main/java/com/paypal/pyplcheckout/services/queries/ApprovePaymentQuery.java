/*
 * Supplies the GraphQL text for the payment approval mutation as a single shared instance. get
 * wraps the selection from getMutation in an operation header that declares four variables, then
 * trims indentation with Kotlin's trimIndent. getMutation returns the approvePayment field with
 * its arguments and the response fields alone, without the header, and is public on its own. The
 * variable names here must match the keys ApprovePaymentApi puts into its variables object, or the
 * server cannot bind them.
 */
package com.paypal.pyplcheckout.services.queries;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ApprovePaymentQuery {

    /**
     * Only instance, since the constructor is private; callers reach the query through
     * INSTANCE.get().
     */
    public static final ApprovePaymentQuery INSTANCE = new ApprovePaymentQuery();

    private ApprovePaymentQuery() {
    }

    @NotNull
    public final String get() {
        // token and selectedPlanId are declared non-null (String!) and the other two nullable, so
        // the request must always carry the first two. Lines from getMutation such as ") { " start
        // at column zero, so the smallest common indent is zero and trimIndent only removes the
        // blank first and last lines. The text keeps its spaces, which GraphQL ignores.
        return StringsKt.trimIndent(new StringBuilder("\n            mutation APPROVE_PAYMENT(\n                $token: String!\n                $selectedPlanId: String!\n                $selectedAddressId: String\n                $preferredFundingOptionId: String\n            ) {\n                ")
                .append(getMutation()).append("\n            } \n        ").toString());
    }

    @NotNull
    public final String getMutation() {
        // Each argument refers to a $ variable declared in get, so renaming one side means
        // renaming the other. The selection asks for payment contingencies (3-D Secure data, CVV
        // confirmation, SEPA mandate and bank account consent or balance needs), the cart with its
        // addresses, amounts, items and total, and the buyer's id, email, name, addresses and
        // phones. Whatever parses the response can only read fields listed here.
        return "approvePayment (\n    token: $token, \n    selectedPlanId: $selectedPlanId, \n    selectedAddressId: $selectedAddressId, \n    preferredFundingOptionId: $preferredFundingOptionId,\n) { \n    paymentContingencies {\n        threeDomainSecure {\n            status\n            encryptedId\n            redirectUrl {\n                href\n            }\n            method\n            parameter\n            experience\n        }\n        threeDSContingencyData {\n            name\n            causeName\n            resolution {\n                type\n                resolutionName\n                paymentCard {\n                    id\n                    type\n                    number\n                    encryptedNumber\n                    bankIdentificationNumber\n                    billingAddress { \n                        country\n                        fullAddress\n                    }\n                    expireYear\n                    expireMonth\n                    currencyCode\n                    cardProductClass\n                    partialFpan\n                } \n                contingencyContext {\n                    source\n                    reason\n                    referenceId\n                    deviceDataCollectionUrl {\n                        href\n                    } \n                    jwtSpecification { \n                        jwtIssuer\n                        jwtOrgUnitId\n                        type\n                        jwtDuration\n                    }\n                }\n            }\n        }\n        confirmCreditCardCvvData {\n            lastFourDigits\n        }\n        sepaMandateAcceptanceNeeded {\n            id\n        }\n        needConsentForBankAccountInfoRetrieval {\n            encryptedId\n        }\n        needRealTimeBalanceForBankAccount {\n            encryptedId\n        }\n    }\n    cart {\n        cartId\n        paymentId\n        billingToken\n        intent\n        returnUrl {\n            href\n        }\n        shippingAddress {\n            firstName\n            lastName\n            line1\n            line2\n            city\n            state\n            postalCode\n            country\n            isFullAddress\n            isStoreAddress\n        }\n        amounts {\n            discount {\n                currencyCode\n                currencyValue\n            }\n            handlingFee {\n                currencyCode\n                currencyValue\n            }\n            insurance {\n                currencyCode\n                currencyValue\n            }\n            shipping {\n                currencyCode\n                currencyValue\n            }\n            shippingAndHandling {\n                currencyCode\n                currencyValue\n            }\n            shippingDiscount {\n                currencyCode\n                currencyValue\n            }\n            subtotal {\n                currencyCode\n                currencyValue\n            }\n            tax {\n                currencyCode\n                currencyValue\n            }\n            total {\n                currencyCode\n                currencyValue\n            }\n        }\n        items {\n            description\n            name\n            quantity\n            unitPrice {\n                currencyCode\n                currencyValue\n            }\n            total {\n                currencyCode\n                currencyValue\n            }\n            sku\n            itemOptionSelections {\n                name\n                description\n            }\n        }\n        total {\n            currencyCode\n            currencyValue\n        }\n    }\n    buyer {\n        userId\n        email {\n            stringValue\n        }\n        name {\n            givenName\n            middleName\n            familyName\n        }\n        addresses {\n            fullAddress\n        }\n        phones {\n            number\n        }\n    }\n}";
    }
}
