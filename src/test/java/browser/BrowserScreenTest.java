/*
 * Opens the download list from the main screen and taps its browser menu entry. The captured
 * intent must name the in-app browser. A page address from the inherited replacement server is
 * typed into the address bar and sent with the Go action; the web view must load it and the bar
 * must keep the text. Destroying the screen must clear the web view held in the static
 * WebLoadState field.
 */
package browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.downloadmanager.service.DownloadServiceTest;
import com.zanime_newapp.ui.login.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import webload.WebLoadState;

/** DOWNLOADS-5: the download list opens the in-app browser, which loads an address typed in its bar on Go. */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest extends ServerTest {

    @Test
    public void aTypedAddressLoadsOnGo() {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        DownloadServiceTest.openDownloads(shell);
        shadowOf(shell).clickMenuItem(R.id.browser_menu);
        Intent opened = shadowOf(shell).getNextStartedActivity();
        assertEquals(BrowserScreen.class.getName(), opened.getComponent().getClassName());
        // The browser is built from the captured intent, because the shell's menu tap only records
        // the intent and does not run the activity.
        ActivityController<BrowserScreen> controller = Robolectric.buildActivity(BrowserScreen.class, opened).setup();
        BrowserScreen screen = controller.get();

        String page = server.url() + "settings/" + server.apiCode();
        screen.binding.addressBar.input.setText(page);
        // Sends the keyboard's Go action to the bar, which is what loads the page.
        screen.binding.addressBar.input.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(page, shadowOf(screen.binding.webView).getLastLoadedUrl());
        assertEquals(page, screen.binding.addressBar.input.getText().toString());

        // The full pause, stop and destroy sequence runs so that the web view is released when the
        // screen is destroyed.
        controller.pause().stop().destroy();
        assertNull(WebLoadState.webView);
    }
}
