/*
 * Builds the HTTP request that approves a payment through a GraphQL mutation, reading checkout
 * state from the shared SDK repository at call time. createService gathers the payment token,
 * plan, address and funding option ids into a variables object. It picks the plain approval
 * mutation, or the one that also adds a billing address when the repository holds one, and posts
 * both as a JSON body authorised with the stored access token. Any exception, checked ones from
 * JSON included, leaves through rethrow unchanged.
 */
package com.paypal.pyplcheckout.services.api;

import com.paypal.pyplcheckout.di.SdkComponent;
import com.paypal.pyplcheckout.pojo.BillingAddressRequest;
import com.paypal.pyplcheckout.pojo.FundingInstrument;
import com.paypal.pyplcheckout.pojo.FundingOption;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.services.queries.AddBillingAddressAndApprovePaymentQuery;
import com.paypal.pyplcheckout.services.queries.ApprovePaymentQuery;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import okhttp3.Request;

public final class ApprovePaymentApi extends BaseApi {
    /**
     * Fixed at construction and sent in the auth headers of every request this instance builds.
     */
    private final String accessToken;

    public ApprovePaymentApi(@NotNull String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    @NotNull
    public Request createService() {
        try {
            // Values are read when the request is built, so the repository must already hold the
            // token, plan and ids by then.
            Repository repository = SdkComponent.Companion.getInstance().getRepository();
            BillingAddressRequest billingAddress = repository.getBillingAddress();

            JSONObject variables = new JSONObject();
            JSONObject data = new JSONObject();
            variables.put("token", repository.getPaymentToken());
            variables.put("selectedPlanId", repository.getSelectedPlanId());
            String selectedAddressId = repository.getSelectedAddressId();
            // A missing address id is sent as an empty string, so this key is always present,
            // while org.json drops any key put with a null value.
            variables.put("selectedAddressId", selectedAddressId == null ? "" : selectedAddressId);
            variables.put("preferredFundingOptionId", repository.getPreferredFundingOptionId());

            // A stored billing address switches to the combined mutation and adds the instrument
            // id and address lines as extra variables.
            if (billingAddress != null) {
                FundingOption selectedFundingOption = repository.getSelectedFundingOption();
                FundingInstrument fundingInstrument =
                        selectedFundingOption != null ? selectedFundingOption.getFundingInstrument() : null;
                // Null when there is no selected funding option or it has no instrument, in which
                // case the key is left out of the JSON.
                variables.put("instrumentId", fundingInstrument != null ? fundingInstrument.getId() : null);
                variables.put("line1", billingAddress.getLine1());
                variables.put("line2", billingAddress.getLine2());
                variables.put("city", billingAddress.getCity());
                variables.put("state", billingAddress.getState());
                variables.put("postalCode", billingAddress.getPostalCode());
                variables.put("countryCode", billingAddress.getCountryCode());
                data.put("query", AddBillingAddressAndApprovePaymentQuery.INSTANCE.get());
            } else {
                data.put("query", ApprovePaymentQuery.INSTANCE.get());
            }

            // The body takes the shape {"query": ..., "variables": {...}}, so these keys must
            // match the $ names declared by the chosen query.
            data.put("variables", variables);

            Request.Builder builder = new Request.Builder();
            BaseApiKt.setGraphQlUrl(builder);
            BaseApiKt.addBaseHeadersWithAuthToken(builder, accessToken);
            BaseApiKt.addPostBody(builder, data.toString());
            return builder.build();
        } catch (Throwable e) {
            // Passes the original throwable on as is; the throw keyword only tells the compiler
            // this path never returns.
            throw rethrow(e);
        }
    }

    // Rethrows the original exception (including checked JSON errors) without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original object is what
        // propagates.
        throw (T) thrown;
    }
}
