/*
 * Tests that ApprovePaymentApi builds its approve request from the choices stored in the shared
 * Repository: the payment token, the plan, and optionally a billing address and a funding
 * instrument. Each test writes its choices into the SdkComponent singleton and then calls
 * createService(). The request's Authorization header and its JSON body are then inspected. The
 * repository outlives each test, so the @After hook clears the optional choices; token and plan
 * need no clearing because every test sets both.
 */
package com.paypal.pyplcheckout.services.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.paypal.pyplcheckout.di.SdkComponent;
import com.paypal.pyplcheckout.pojo.BillingAddressRequest;
import com.paypal.pyplcheckout.pojo.FundingInstrument;
import com.paypal.pyplcheckout.pojo.FundingOption;
import com.paypal.pyplcheckout.services.Repository;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Request;
import okio.Buffer;

/** PAY-2's checkout internals: the GraphQL approve request built from the checkout's choices. */
@RunWith(RobolectricTestRunner.class)
public class ApprovePaymentApiTest {

    /**
     * One Repository shared by every test in the class, so values set in one test stay unless
     * cleared or overwritten.
     */
    final Repository repository = SdkComponent.Companion.getInstance().getRepository();

    /**
     * Without this reset, the billing address from the second test would leak into the first test
     * whenever the runner orders them that way, and line1 would then appear.
     */
    @After
    public void forgetChoices() {
        repository.setBillingAddress(null);
        repository.setSelectedFundingOption(null);
        repository.setSelectedAddressId(null);
    }

    /**
     * Copies the request body into an okio Buffer and parses its UTF-8 text, giving the tests the
     * "query" string and the "variables" object to assert on.
     */
    static JSONObject body(Request request) throws Exception {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return new JSONObject(buffer.readUtf8());
    }

    @Test
    public void approveRequestCarriesTheTokenAndPlan() throws Exception {
        repository.setPaymentToken("EC-1");
        repository.setSelectedPlanId("plan-a");

        // The constructor argument becomes the bearer token in the Authorization header, as the
        // first assertion shows with access-1.
        Request request = new ApprovePaymentApi("access-1").createService();

        assertEquals("Bearer access-1", request.header("Authorization"));
        JSONObject body = body(request);
        JSONObject variables = body.getJSONObject("variables");
        assertEquals("EC-1", variables.getString("token"));
        assertEquals("plan-a", variables.getString("selectedPlanId"));
        assertEquals("", variables.getString("selectedAddressId"));
        // With no billing address chosen, no address field appears among the variables, and the
        // query leaves out the addBillingAddress operation.
        assertFalse(variables.has("line1"));
        assertFalse(body.getString("query").contains("addBillingAddress"));
    }

    @Test
    public void chosenBillingAddressIsAddedToTheInstrumentFirst() throws Exception {
        repository.setPaymentToken("EC-2");
        repository.setSelectedPlanId("plan-b");
        repository.setBillingAddress(new BillingAddressRequest("1 Quay St", null, "Porto", "PT-13", "4050", "PT"));
        // The instrument id wrapped here is what the request sends as the instrumentId variable.
        repository.setSelectedFundingOption(new FundingOption(new FundingInstrument("card-9")));

        JSONObject body = body(new ApprovePaymentApi("access-2").createService());

        JSONObject variables = body.getJSONObject("variables");
        assertEquals("card-9", variables.getString("instrumentId"));
        assertEquals("1 Quay St", variables.getString("line1"));
        assertEquals("PT", variables.getString("countryCode"));
        // The address fields travel as flat variables next to instrumentId, and the query gains
        // the addBillingAddress operation only when an address is set.
        assertTrue(body.getString("query").contains("addBillingAddress"));
    }
}
