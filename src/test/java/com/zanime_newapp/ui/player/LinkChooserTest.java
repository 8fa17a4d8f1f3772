package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zanime_newapp.ui.player.LinkRouterTest.pick;
import static com.zanime_newapp.ui.player.LinkRouterTest.playHarbour;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

/** LINKS-3 with the server's settings asking for the player chooser. */
@RunWith(RobolectricTestRunner.class)
public class LinkChooserTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        server.data().getAsJsonObject("settings").addProperty("showPlayerOptions", 1);
        LinkRouterTest.addHostedCopies(server);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    @Test
    public void theChooserSettingOpensThePickedPlayerApp() throws Exception {
        BaseActivity main = playHarbour();
        pick(ShadowDialog.getLatestDialog(), 0);

        Dialog sheet = ShadowDialog.getLatestDialog();
        View vlc = sheet.findViewById(R.id.vlc);
        vlc.performClick();

        Intent app = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", app.getPackage());
        assertEquals("http://media.invalid/harbour.m3u8", app.getData().toString());
        assertTrue(app.getBundleExtra("headers").containsKey("User-Agent"));
    }
}
