/*
 * Robolectric tests for the featured movie's play button when the server's settings turn on the
 * player chooser. Picking a server row opens a chooser sheet, and the tests check the intent that
 * one of its rows starts. A single replacement server is started for the class. Its JSON data is
 * edited before any activity reads it, and its url and code reach the app through system
 * properties that are cleared afterwards. The dialog helpers pick and playHarbour, and the extra
 * hosted video, are borrowed from LinkRouterTest, so both classes drive the same server list.
 */
package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zanime_newapp.ui.player.LinkRouterTest.pick;
import static com.zanime_newapp.ui.player.LinkRouterTest.playHarbour;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import model.MediaModel;
import server.ReplacementServer;

/** LINKS-3 with the server's settings asking for the player chooser: a player app, or the app's player with the chosen link. */
@RunWith(RobolectricTestRunner.class)
public class LinkChooserTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        // Setting showPlayerOptions to 1 makes a picked server open the chooser sheet instead of
        // playing at once.
        server.data().getAsJsonObject("settings").addProperty("showPlayerOptions", 1);
        // The hosted copy is appended before the Direct video below. That puts Direct third in the
        // server list, which is why the in-app test picks row 2.
        LinkRouterTest.addHostedCopies(server);
        JsonObject direct = new JsonObject();
        direct.addProperty("id", 6);
        direct.addProperty("server", "Direct");
        direct.addProperty("link", "http://media.invalid/harbour-direct.mp4");
        direct.addProperty("embed", 0);
        // The video is appended to the first media entry's videos, the featured movie whose play
        // button playHarbour presses.
        server.data().getAsJsonArray("media").get(0).getAsJsonObject().getAsJsonArray("videos").add(direct);
        // These properties are set only after the data edits, so the first request the app makes
        // already sees the changed settings.
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Both properties are cleared so a later test class does not reach this stopped server.
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    @Test
    public void theChooserSettingOpensThePickedPlayerApp() throws Exception {
        BaseActivity main = playHarbour();
        // Row 0 is the movie's own first video, the m3u8 link that the external player intent
        // below must carry.
        pick(ShadowDialog.getLatestDialog(), 0);

        // Once the server row is picked, the newest dialog is the chooser sheet and no longer the
        // server list.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View vlc = sheet.findViewById(R.id.vlc);
        vlc.performClick();

        // getNextStartedActivity consumes the recorded intent, so each test reads it only once.
        Intent app = shadowOf(main).getNextStartedActivity();
        assertEquals("org.videolan.vlc", app.getPackage());
        assertEquals("http://media.invalid/harbour.m3u8", app.getData().toString());
        // The external app gets request headers in a "headers" bundle extra, and the test requires
        // a User-Agent key in it.
        assertTrue(app.getBundleExtra("headers").containsKey("User-Agent"));
    }

    @Test
    public void theInAppRowPlaysTheChosenLink() throws Exception {
        BaseActivity main = playHarbour();
        pick(ShadowDialog.getLatestDialog(), 2);

        Dialog sheet = ShadowDialog.getLatestDialog();
        // The in-app row plays the chosen link in the app's own player instead of handing it to
        // another app.
        sheet.findViewById(R.id.easyplexPlayer).performClick();

        // The app's player takes its request as a serialized MediaModel under
        // "easyplex_media_key".
        MediaModel request = (MediaModel) shadowOf(main).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("http://media.invalid/harbour-direct.mp4", request.videoUri);
        assertEquals("Direct", request.server);
        // Choosing a row must also dismiss the sheet.
        assertFalse(sheet.isShowing());
    }
}
