/*
 * Robolectric tests in which the server's settings make a free user watch a rewarded ad before
 * playing, checked in the player that the featured movie opens. The shared routine plays the movie
 * through its ad gate and opens more content. It taps a title, passes the gate that this raises,
 * and checks that the title plays and the gate closes. One test runs it with the default ad
 * network. The other switches the server's network name, reloads the app's settings, waits for the
 * switch and repeats the routine for each name. The player helpers come from PlayerControlsTest.
 */
package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.zanime_newapp.ui.player.PlayerControlsTest.await;
import static com.zanime_newapp.ui.player.PlayerControlsTest.playHarbour;
import static com.zanime_newapp.ui.player.PlayerControlsTest.row;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import player.control.PlayerController;
import server.ReplacementServer;

/** ADS-6 in the player that the featured movie opens, with the server's settings asking a free user for a rewarded ad (Vungle) before play. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsAdsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        JsonObject settings = server.data().getAsJsonObject("settings");
        // These settings require an ad before play, name the rewarded and player ad network, and
        // give its reward placement.
        settings.addProperty("watchAdsToUnlock", 1);
        settings.addProperty("defaultRewardedNetworkAds", "Vungle");
        settings.addProperty("playerAdNetwork", "Vungle");
        settings.addProperty("vungleRewardPlacementName", "player");
        // Adds the same mirror video that PlayerControlsTest uses, so the movie's server list
        // matches that class.
        PlayerControlsTest.addMirror(server);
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
    public void aTitleOfMoreContentPlaysAfterThePlayersAdWhenTheSettingsAskForIt() throws Exception {
        aTitleOfMoreContentPlaysAfterThePlayersAd();
    }

    @Test
    public void aTitleOfMoreContentPlaysAfterAStartAppOrAppLovinAd() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        JsonObject settings = server.data().getAsJsonObject("settings");
        try {
            for (String network : new String[] {"StartApp", "Applovin"}) {
                // The server's value is changed and then reloaded. The wait ends once the app's
                // settings report the new network, so the routine runs with it.
                settings.addProperty("playerAdNetwork", network);
                app.settingsManager.load();
                await(() -> network.equals(app.settingsManager.getSettings().getPlayerAdNetwork()));
                aTitleOfMoreContentPlaysAfterThePlayersAd();
            }
        } finally {
            // The server's network value is put back even when an assertion fails.
            settings.addProperty("playerAdNetwork", "Vungle");
        }
    }

    static void aTitleOfMoreContentPlaysAfterThePlayersAd() throws Exception {
        // true because the movie's play shows the ad gate before its server list.
        EasyPlexMainPlayer player = playHarbour(true);
        row(player, R.id.sheet_more_content);
        RecyclerView titles = player.binding.moreContentList;
        // The list is filled asynchronously, and the routine waits for both titles before laying
        // it out.
        await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 2);
        // Exact 800 by 800 measure specs give the list room to bind both rows as child views.
        titles.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        titles.layout(0, 0, 800, 800);
        View crowns = null;
        for (int i = 0; i < titles.getChildCount(); i++) {
            if ("Paper Crowns".equals(((android.widget.TextView) titles.getChildAt(i)).getText().toString())) crowns = titles.getChildAt(i);
        }
        crowns.performClick();

        // Tapping a title while ads are required raises the unlock dialog, which is the newest
        // dialog.
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        await(() -> "Paper Crowns".equals(player.binding.videoTitleView.getText().toString()));

        assertEquals("Paper Crowns", player.binding.videoTitleView.getText().toString());
        assertEquals("http://media.invalid/crowns.m3u8", ((PlayerController) player.getPlayerController()).getVideoUri().toString());
        // Watching the ad must also dismiss the unlock dialog.
        assertFalse(unlock.isShowing());
    }
}
