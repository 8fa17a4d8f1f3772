/*
 * Tests the Account tab against server-held user data. openAccount edits the first user on the
 * server, signs in and selects the Account item. The subscriber tests press cancel and confirm in
 * the dialog: a PayPal subscription is cancelled through the server, and any other payment method
 * leaves the status unchanged with a toast. The free-user test checks that the upgrade button
 * hides itself and reveals the hint. The server, signIn and await come from the ServerTest base
 * class.
 */
package subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** PAY-5: the Account tab shows the subscription the server holds, and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest extends ServerTest {

    /** The viewer's account as the server holds it, then the Account tab opened. */
    AccountFragment openAccount(int premium, String paymentMethod) throws Exception {
        // The first user in the server data is the account that signIn uses. Editing it before
        // signing in means the session loads these values.
        JsonObject viewer = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        viewer.addProperty("premium", premium);
        viewer.addProperty("paymentMethod", paymentMethod);
        signIn("viewer@example.com", "viewer-pass");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Selecting the navigation item programmatically swaps the Account fragment into the
        // shared container read on the next line.
        activity.binding.navigation.setSelectedItemId(R.id.navigation_account);
        return (AccountFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void subscriberSeesTheSubscriptionAndCancelsIt() throws Exception {
        AccountFragment account = openAccount(1, "paypal");
        // The status line combines the premium state with the stored payment method. For example,
        // premium 1 with "paypal" gives "Premium (paid with paypal)".
        assertEquals("Premium (paid with paypal)", account.status.getText().toString());
        assertEquals(View.GONE, account.upgrade.getVisibility());

        account.cancel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // bt_getcode is the confirm button of the cancel dialog.
        confirm.findViewById(R.id.bt_getcode).performClick();

        // The status changes to "Free" only after the server request completes, hence the await
        // before checking the request log.
        await(() -> "Free".equals(account.status.getText().toString()));
        assertTrue(server.received.contains("GET /api/cancelSubscriptionPaypal"));
        assertEquals(View.GONE, account.cancel.getVisibility());
        assertEquals(View.VISIBLE, account.upgrade.getVisibility());
    }

    @Test
    public void aSubscriptionPaidAnotherWayIsNotCancelled() throws Exception {
        // With "razorpay" as the method, confirming the cancel ends in a failure toast, and the
        // status keeps its premium text.
        AccountFragment account = openAccount(1, "razorpay");

        account.cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();

        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your subscription could not be cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("Premium (paid with razorpay)", account.status.getText().toString());
    }

    @Test
    public void freeUserGetsTheUpgradePrompt() throws Exception {
        // A null payment method with premium 0 gives the plain "Free" status.
        AccountFragment account = openAccount(0, null);
        assertEquals("Free", account.status.getText().toString());
        TextView hint = account.getView().findViewById(R.id.tv_upgrade);

        // Pressing upgrade hides the button itself and shows the hint text.
        account.getView().findViewById(R.id.bt_upgrade).performClick();

        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(View.GONE, account.getView().findViewById(R.id.bt_upgrade).getVisibility());
    }
}
