/*
 * Uses ServerTest's server with a newer version written into its settings. Building the main shell
 * must then show the update dialog with its title and text, and the dialog's close button must
 * dismiss it.
 */
package com.zanime_newapp.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.login.ServerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SETTINGS-1: the server names a newer version, and the main shell offers the update. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest extends ServerTest {

    @BeforeClass
    public static void newerVersionOnTheServer() {
        server.data().getAsJsonObject("settings").addProperty("latestVersion", "9.9");
    }

    @Test
    public void mainShellShowsTheServersUpdateDialog() throws Exception {
        Robolectric.buildActivity(BaseActivity.class).setup();
        // The dialog appears only after the settings arrive, so the test polls for it before
        // reading it.
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("A new version is out", ((TextView) dialog.findViewById(R.id.update_title)).getText().toString());
        assertEquals("Update to get the latest fixes.", ((TextView) dialog.findViewById(R.id.custom_alert_text)).getText().toString());
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
