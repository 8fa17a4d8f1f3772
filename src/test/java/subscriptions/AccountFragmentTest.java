package subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiService;
import app.network.RetrofitClient;
import server.ReplacementServer;

/** PAY-5: the Account tab shows the subscription the server holds, and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    static ReplacementServer server;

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

    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("reached in time", done.getAsBoolean());
    }

    @Before
    public void signIn() throws Exception {
        app().sessionStore.saveAuthTokens(RetrofitClient.createService(ApiService.class)
                .login("viewer@example.com", "viewer-pass").execute().body());
    }

    /** The viewer's account as the server holds it, then the Account tab opened. */
    AccountFragment openAccount(int premium, String paymentMethod) throws Exception {
        JsonObject viewer = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        viewer.addProperty("premium", premium);
        viewer.addProperty("paymentMethod", paymentMethod);
        app().authManager.load();
        waitFor(() -> app().authManager.getUser().getPremium() == premium);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.binding.navigation.setSelectedItemId(R.id.navigation_account);
        return (AccountFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void subscriberSeesTheSubscriptionAndCancelsIt() throws Exception {
        AccountFragment account = openAccount(1, "paypal");
        assertEquals("Premium (paid with paypal)", account.status.getText().toString());
        assertEquals(View.GONE, account.upgrade.getVisibility());

        account.cancel.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_getcode).performClick();

        waitFor(() -> "Free".equals(account.status.getText().toString()));
        assertTrue(server.received.contains("GET /api/cancelSubscriptionPaypal"));
        assertEquals(View.GONE, account.cancel.getVisibility());
        assertEquals(View.VISIBLE, account.upgrade.getVisibility());
    }

    @Test
    public void aSubscriptionPaidAnotherWayIsNotCancelled() throws Exception {
        AccountFragment account = openAccount(1, "razorpay");

        account.cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your subscription could not be cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("Premium (paid with razorpay)", account.status.getText().toString());
    }

    @Test
    public void freeUserGetsTheUpgradePrompt() throws Exception {
        AccountFragment account = openAccount(0, null);
        assertEquals("Free", account.status.getText().toString());
        TextView hint = account.getView().findViewById(R.id.tv_upgrade);

        account.getView().findViewById(R.id.bt_upgrade).performClick();

        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(View.GONE, account.getView().findViewById(R.id.bt_upgrade).getVisibility());
    }
}
