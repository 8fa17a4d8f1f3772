package com.zanime_newapp.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.stripe.android.Stripe;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.plans.Plan;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.model.GeneralResponse;
import app.network.ApiService;
import app.network.Resource;
import app.network.RetrofitClient;
import server.ReplacementServer;

/** PAY-1 to PAY-3: the payment screens against the checkout stand-ins and the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    static ReplacementServer server;
    Plan plan;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    @Before
    public void signInAsAFreeViewer() throws Exception {
        viewer().addProperty("premium", 0);
        viewer().add("paymentMethod", null);
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
        plan = new Gson().fromJson(server.data().getAsJsonArray("plans").get(0), Plan.class);
    }

    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    static JsonObject viewer() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    void paymentStands(String reference) {
        JsonObject payment = new JsonObject();
        payment.addProperty("reference", reference);
        server.data().getAsJsonArray("payments").add(payment);
    }

    static long received(String route) {
        return new java.util.ArrayList<>(server.received).stream().filter(r -> r.endsWith(route)).count();
    }

    <T extends android.app.Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra("payment", plan)).setup().get();
    }

    static Resource<GeneralResponse> awaitResult(MutableLiveData<Resource<GeneralResponse>> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no payment result", result.getValue());
        return result.getValue();
    }

    /** Clicks pay, runs the PayPal checkout stand-in it starts and hands its answer back. */
    static void payWithPaypal(PaymentPaypal screen) {
        screen.findViewById(R.id.pay_button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PYPLHomeActivity.class.getName(), started.intent.getComponent().getClassName());
        PYPLHomeActivity checkout = Robolectric.buildActivity(PYPLHomeActivity.class, started.intent).setup().get();
        shadowOf(screen).receiveResult(started.intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
    }

    static void payByCard(PaymentStripe screen) {
        ((EditText) screen.findViewById(R.id.card_number)).setText("4242424242424242");
        ((EditText) screen.findViewById(R.id.card_exp_month)).setText("12");
        ((EditText) screen.findViewById(R.id.card_exp_year)).setText("2030");
        ((EditText) screen.findViewById(R.id.card_cvc)).setText("123");
        screen.findViewById(R.id.pay_button).performClick();
    }

    @Test
    public void allPaymentTypesScreenOpensTheChosenWayToPayWithThePlan() {
        Payment screen = launch(Payment.class);
        RecyclerView methods = screen.findViewById(R.id.payment_methods);
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 1000);
        assertEquals(2, methods.getChildCount());

        methods.getChildAt(1).findViewById(R.id.cardview_payment).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentStripe.class.getName(), next.getComponent().getClassName());
        assertEquals("Monthly", ((Plan) next.getSerializableExtra("payment")).getName());
    }

    @Test
    public void cancelledPaypalCheckoutSendsNothingAndLeavesTheUserFree() {
        long sent = received("updatePaypal");
        PaymentPaypal screen = launch(PaymentPaypal.class);

        payWithPaypal(screen);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, received("updatePaypal"));
        assertEquals(0, viewer().get("premium").getAsInt());
        assertEquals(View.GONE, screen.loader.getVisibility());
    }

    @Test
    public void approvedPaypalPaymentMakesTheUserPremium() throws Exception {
        paymentStands("PAYID-7");
        PYPLHomeActivity.approveNextCheckout("PAYID-7");
        PaymentPaypal screen = launch(PaymentPaypal.class);

        payWithPaypal(screen);

        assertEquals(Resource.Status.SUCCESS, awaitResult(screen.result).status);
        assertEquals(1, viewer().get("premium").getAsInt());
        assertEquals("paypal", viewer().get("paymentMethod").getAsString());
        assertEquals("Monthly", viewer().get("packName").getAsString());
        assertEquals(1, (int) app().authManager.getUser().getPremium());
    }

    @Test
    public void approvedCheckoutWhoseMoneyNeverCameIsRefused() throws Exception {
        PYPLHomeActivity.approveNextCheckout("PAYID-FORGED");
        PaymentPaypal screen = launch(PaymentPaypal.class);

        payWithPaypal(screen);

        assertEquals(Resource.Status.ERROR, awaitResult(screen.result).status);
        assertEquals(0, viewer().get("premium").getAsInt());
        assertEquals(0, (int) app().authManager.getUser().getPremium());
    }

    @Test
    public void declinedCardSendsNothingToTheServer() throws Exception {
        long sent = received("addPlanToUser");
        PaymentStripe screen = launch(PaymentStripe.class);

        payByCard(screen);
        assertEquals(View.GONE, screen.formContainer.getVisibility());

        Resource<GeneralResponse> result = awaitResult(screen.result);
        assertEquals(Resource.Status.ERROR, result.status);
        assertEquals("Your card was declined.", result.message);
        assertEquals(sent, received("addPlanToUser"));
        assertEquals(0, viewer().get("premium").getAsInt());
    }

    @Test
    public void acceptedCardMakesTheUserPremium() throws Exception {
        paymentStands("tok_visa_1");
        Stripe.approveNextCard("tok_visa_1");
        PaymentStripe screen = launch(PaymentStripe.class);

        payByCard(screen);

        assertEquals(Resource.Status.SUCCESS, awaitResult(screen.result).status);
        assertEquals(1, viewer().get("premium").getAsInt());
        assertEquals("stripe", viewer().get("paymentMethod").getAsString());
    }
}
