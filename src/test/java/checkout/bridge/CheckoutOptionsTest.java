package checkout.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import com.razorpay.e1_2;
import com.razorpay.k_2;
import com.razorpay.m0_2;
import com.razorpay.s0_2;
import com.razorpay.x0_2;
import com.razorpay.z0_2;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** PAY-6: the Razorpay checkout options and the checkout web view bridge. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutOptionsTest {

    @Test
    public void optionsKeepPrefillAndAnswerSmsHashAndWallets() throws Exception {
        TaggedHolder options = new TaggedHolder("{\"amount\": 499, \"external\": {\"wallets\": [\"paytm\"]}}", 24);
        options.putPrefill("email", "viewer@example.com");
        options.putPrefill("contact", "5550100");
        options.putOption("send_sms_hash", true);

        JSONObject prefill = options.getPrefill();
        assertEquals("viewer@example.com", prefill.getString("email"));
        assertEquals("5550100", prefill.getString("contact"));
        assertTrue(options.shouldSendSmsHash());
        assertTrue(options.isWalletExternal("paytm"));
        assertFalse(options.isWalletExternal("mobikwik"));
    }

    @Test
    public void smsHashIsOffWhenAbsentAndOnWhenUnreadable() {
        assertFalse(new TaggedHolder("{}", 24).shouldSendSmsHash());
        assertTrue(new TaggedHolder("{\"send_sms_hash\": \"maybe\"}", 24).shouldSendSmsHash());
    }

    @Test
    public void badOptionsJsonLeavesNoOptions() {
        TaggedHolder options = new TaggedHolder("not json", 24);
        assertNull(options.value);
    }

    @Test
    public void dialogAnswerGoesIntoTheCheckoutPage() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        TaggedHolder bridge = new TaggedHolder(new z0_2(new x0_2(new e1_2(webView))));

        bridge.g();
        assertEquals("javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: true})",
                shadowOf(webView).getLastLoadedUrl());
        bridge.q();
        assertEquals("javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: false})",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void deviceDetailsGoIntoTheCheckoutPage() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new TaggedHolder(new x0_2(new e1_2(webView))).n(new JSONObject("{\"os\":\"android\"}"));
        assertEquals("javascript: window.getDeviceDetails({\"os\":\"android\"})", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void otpHelperIsFetchedOnlyWhenTheServersVersionDiffers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        k_2.store(context, "otpelf_version", "6");
        HttpServer scripts = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger fetches = new AtomicInteger();
        scripts.createContext("/otpelf/latest.js", exchange -> {
            fetches.incrementAndGet();
            byte[] body = "otpelf();".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        scripts.start();
        System.setProperty("razorpay.base.url", "http://127.0.0.1:" + scripts.getAddress().getPort() + "/");
        try {
            new TaggedHolder(new m0_2(context)).b(new s0_2("{\"otpelf_version\": \"7\"}"));
            for (int i = 0; i < 100 && !"7".equals(k_2.o(context, "otpelf_version")); i++) {
                Thread.sleep(20);
            }
            assertEquals("7", k_2.o(context, "otpelf_version"));
            assertEquals("otpelf();", k_2.o(context, "otpelf_js"));

            new TaggedHolder(new m0_2(context)).b(new s0_2("{\"otpelf_version\": \"7\"}"));
            Thread.sleep(100);
            assertEquals(1, fetches.get());
        } finally {
            System.clearProperty("razorpay.base.url");
            scripts.stop(0);
        }
    }
}
