package browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ReplacementServer;
import webload.WebLoadState;

/** DOWNLOADS-5: the in-app browser opens the address it is given and shows it in its address bar. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {

    @Test
    public void opensTheGivenAddressAndLoadsTheNextOneHandedToIt() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        try {
            String page = server.url() + "settings/" + server.apiCode();
            ActivityController<BrowserScreen> controller = Robolectric.buildActivity(BrowserScreen.class,
                    new Intent().putExtra(BrowserScreen.TAG_URL, page)).setup();
            BrowserScreen screen = controller.get();
            assertEquals(page, shadowOf(screen.binding.webView).getLastLoadedUrl());
            assertEquals(page, screen.binding.addressBar.input.getText().toString());

            String next = server.url() + "genres/list/" + server.apiCode();
            ((BrowserScreen.PageClient.UrlLoadCallback) WebLoadState.callback).onUrl(next);
            assertEquals(next, shadowOf(WebLoadState.webView).getLastLoadedUrl());
            assertEquals(next, screen.binding.addressBar.input.getText().toString());

            controller.pause().stop().destroy();
            assertNull(WebLoadState.webView);
        } finally {
            server.stop();
        }
    }
}
