/*
 * Signs a free viewer in, then follows the home tab's plans sheet into the payment screens and
 * checks how each outcome lands in both the server's user record and the app's signed-in user.
 * pickPlan builds the main shell, lays out the sheet and taps a plan, and follow() asserts which
 * screen was started and builds it from that intent. payWith goes one step further, through the
 * method list on the "All" payment screen. In these tests an attempt that has not been primed ends
 * as cancelled or declined, while a success needs a server payment with the reference plus
 * approveNextCheckout or approveNextCard called with that same reference. The settings'
 * paymentType decides whether a plan opens the "All" screen or the Stripe screen directly.
 */
package com.zanime_newapp.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.stripe.android.Stripe;
import com.zanime_newapp.R;
import com.zanime_newapp.data.model.plans.Plan;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.ServerTest;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** PAY-1 to PAY-4: from the home tab's plans sheet to the payment screens and their results. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends ServerTest {

    /**
     * The first user record is reset to non-premium with no payment method before sign-in, and the
     * test waits until settings report the "All" payment type.
     */
    @Before
    public void signInAsAFreeViewer() throws Exception {
        viewer().addProperty("premium", 0);
        viewer().add("paymentMethod", null);
        signIn("viewer@example.com", "viewer-pass");
        await(() -> "All".equals(app().settingsManager.getSettings().getPaymentType()));
    }

    /**
     * The first entry of the server's users array is treated as the signed-in viewer's record
     * throughout.
     */
    static JsonObject viewer() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Polls up to 200 rounds of a 20 ms sleep followed by idling the main looper, roughly four
     * seconds plus looper work, then fails with the message if the condition is still false. Calls
     * inside this class resolve to this declaration.
     */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the app answered in time", condition.getAsBoolean());
    }

    /**
     * Appends a payment with this reference to the server's payments array; the tests pair it with
     * priming the payment library on the same reference.
     */
    static void paymentStands(String reference) {
        JsonObject payment = new JsonObject();
        payment.addProperty("reference", reference);
        server.data().getAsJsonArray("payments").add(payment);
    }

    /** The main shell's plans sheet, once the server's plans are in and laid out. */
    static RecyclerView plansSheet(BaseActivity main) throws InterruptedException {
        // The sheet turns visible once the plans are in. The recycler is then measured 1000 pixels
        // wide exactly and at most 2000 tall, so each plan becomes a child view that can be
        // clicked.
        View sheet = main.findViewById(R.id.view_plans);
        await(() -> sheet.getVisibility() == View.VISIBLE);
        RecyclerView plans = main.findViewById(R.id.recycler_view_plans);
        plans.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1000, 2000);
        return plans;
    }

    /** Taps the plan on the home tab and follows the screen it opens. */
    static <T extends Activity> T pickPlan(int position, Class<T> screen) throws InterruptedException {
        // Builds a fresh main shell on every call, so each pick starts from an unrelated activity.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        plansSheet(main).getChildAt(position).performClick();
        return follow(main, screen);
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Consumes the next started intent, checks its target class, and builds that screen from
        // the same intent so its extras, such as the plan, reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Picks the plan and the way to pay on the "All" payment screen. */
    static <T extends Activity> T payWith(int method, Class<T> screen) throws InterruptedException {
        // Always takes plan 0, which the last test shows is "Monthly".
        Payment payment = pickPlan(0, Payment.class);
        RecyclerView methods = payment.findViewById(R.id.payment_methods);
        // A measure spec of 0 is UNSPECIFIED mode, and the layout then gives the method rows a
        // 1000 by 1000 box so the row at index method exists.
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 1000);
        methods.getChildAt(method).findViewById(R.id.cardview_payment).performClick();
        // Advances the main looper by one second so work posted by the method tap runs before
        // follow() reads the started intent.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return follow(payment, screen);
    }

    /** Clicks pay, runs the PayPal checkout stand-in it starts and hands its answer back. */
    static void payWithPaypal(PaymentPaypal screen) {
        // Pay starts checkout for a result; an amount of "4.99" matches the monthly plan's price.
        screen.findViewById(R.id.pay_button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("4.99", started.intent.getStringExtra(PYPLHomeActivity.EXTRA_AMOUNT));
        PYPLHomeActivity checkout = Robolectric.buildActivity(PYPLHomeActivity.class, started.intent).setup().get();
        // Hands the checkout activity's result code and data back to the payment screen, as the
        // platform would on return.
        shadowOf(screen).receiveResult(started.intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
    }

    /**
     * Uses the same card fields every time, so whether it succeeds depends only on what was primed
     * beforehand.
     */
    static void payByCard(Activity screen) {
        ((EditText) screen.findViewById(R.id.card_number)).setText("4242424242424242");
        ((EditText) screen.findViewById(R.id.card_exp_month)).setText("12");
        ((EditText) screen.findViewById(R.id.card_exp_year)).setText("2030");
        ((EditText) screen.findViewById(R.id.card_cvc)).setText("123");
        screen.findViewById(R.id.pay_button).performClick();
    }

    static Dialog awaitDialog() throws InterruptedException {
        // Waits until a dialog exists and is showing, then returns the most recent one.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void assertPremiumBy(String method, String plan, String price) {
        // Checks the server record and the app's signed-in user alike, so both must reflect
        // premium.
        assertEquals(1, viewer().get("premium").getAsInt());
        assertEquals(method, viewer().get("paymentMethod").getAsString());
        assertEquals(plan, viewer().get("plan").getAsString());
        assertEquals(price, viewer().get("price").getAsString());
        assertEquals(1, (int) app().authManager.getUser().getPremium());
    }

    @Test
    public void plansSheetListsThePlansAndOpensThePaymentScreenTheSettingsName() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView plans = plansSheet(main);
        // The sheet holds two plans, and row 1 is "Yearly"; tapping it opens Payment carrying that
        // plan.
        assertEquals(2, plans.getChildCount());
        assertEquals("Yearly", ((TextView) plans.getChildAt(1).findViewById(R.id.plan_name)).getText().toString());

        plans.getChildAt(1).performClick();
        Payment payment = follow(main, Payment.class);
        assertEquals("Yearly", payment.plan.getName());

        View close = main.findViewById(R.id.close_plans), bar = main.findViewById(R.id.appbar);
        int[] closeAt = new int[2], barAt = new int[2];
        close.getLocationOnScreen(closeAt);
        bar.getLocationOnScreen(barAt);
        // The close control must have a width and its top must sit at or below the bottom edge of
        // the app bar.
        assertTrue("close lies below the app bar", close.getWidth() > 0 && closeAt[1] >= barAt[1] + bar.getHeight());
        close.performClick();
        assertEquals(View.GONE, main.findViewById(R.id.view_plans).getVisibility());
        assertTrue(main.findViewById(R.id.rv_latest).isShown());
    }

    @Test
    public void paypalApprovalShowsTheSuccessDialogAndACancelledOneSaysSo() throws Exception {
        PaymentPaypal screen = payWith(0, PaymentPaypal.class);
        // This first attempt is unprimed, so it ends with a "Payment cancelled" toast and the
        // viewer stays non-premium; the same screen is then reused.
        payWithPaypal(screen);
        ShadowLooper.idleMainLooper();
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(0, viewer().get("premium").getAsInt());

        paymentStands("PAYID-7");
        PYPLHomeActivity.approveNextCheckout("PAYID-7");
        payWithPaypal(screen);

        // A dialog that has the start-watching button is the success dialog, and the loader is
        // hidden by then.
        assertNotNull(awaitDialog().findViewById(R.id.btn_start_watching));
        assertEquals(View.GONE, screen.loader.getVisibility());
        assertPremiumBy("paypal", "1", "4.99");
    }

    @Test
    public void stripeCardShowsTheSuccessDialogAndADeclinedOneTheErrorDialog() throws Exception {
        // The settings are switched to Stripe and reloaded. The finally block restores "All"
        // because the @Before of every test in this class waits for that value.
        server.data().getAsJsonObject("settings").addProperty("paymentType", "Stripe");
        try {
            app().settingsManager.load();
            await(() -> "Stripe".equals(app().settingsManager.getSettings().getPaymentType()));
            // With Stripe as the payment type, plan 1 (Yearly) opens the Stripe screen directly.
            PaymentStripe screen = pickPlan(1, PaymentStripe.class);

            payByCard(screen);
            // Unprimed, the card is declined: the dialog lacks the start-watching button, the form
            // stays visible and premium stays 0.
            assertNull(awaitDialog().findViewById(R.id.btn_start_watching));
            assertEquals(View.VISIBLE, screen.formContainer.getVisibility());
            assertEquals(0, viewer().get("premium").getAsInt());

            paymentStands("tok_visa_1");
            Stripe.approveNextCard("tok_visa_1");
            payByCard(screen);
            await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching) != null);
            assertPremiumBy("stripe", "plan_yearly", "39.99");
        } finally {
            server.data().getAsJsonObject("settings").addProperty("paymentType", "All");
        }
    }

    @Test
    public void paymentDetailsOpensFromTheCardMethodAndShowsTheResult() throws Exception {
        // Method 1 on the "All" screen opens the card details screen with the Monthly plan.
        PaymentDetails screen = payWith(1, PaymentDetails.class);
        assertEquals("Monthly", screen.plan.getName());

        paymentStands("tok_visa_2");
        Stripe.approveNextCard("tok_visa_2");
        payByCard(screen);

        Dialog success = awaitDialog();
        assertNotNull(success.findViewById(R.id.btn_start_watching));
        assertPremiumBy("stripe", "plan_monthly", "4.99");
        // The success dialog's button starts the main shell.
        success.findViewById(R.id.btn_start_watching).performClick();
        assertEquals(BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
