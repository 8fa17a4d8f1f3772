/*
 * A Robolectric test in which the server's settings make a free user watch a rewarded ad before
 * playing, checked in a serie episode's player. It plays the first episode through
 * NextEpisodeTest.playFirstEpisode, passing the row's ad gate on the way. It then opens more
 * content from the controls sheet and taps a title, which raises the ad gate again. The test
 * checks that the gate's close button is tappable and that the panel closes, then watches the ad
 * and waits for the title to play. The await, lay and closes helpers come from LinkRouterTest and
 * PlayerControlsTest.
 */
package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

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

/** ADS-6 on a serie's episode, with the server's settings asking a free user for a rewarded ad (Vungle) before play. */
@RunWith(RobolectricTestRunner.class)
public class NextEpisodeAdsTest {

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
    public void aTitleOfMoreContentPlaysAfterTheSeriePlayersAd() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The episode is opened only after the app's settings have loaded, so the ad gate is
        // already on.
        LinkRouterTest.await(() -> app.settingsManager.getSettings().apiKey != null);
        // true because the episode row's play also shows the ad gate before its server list.
        EasyPlexMainPlayer player = NextEpisodeTest.playFirstEpisode(app, true);
        player.binding.controlsButton.performClick();
        player.controlsSheet.findViewById(R.id.sheet_more_content).performClick();
        // The serie player lists more content in moreEpisodesList, not in the movie player's
        // moreContentList.
        RecyclerView titles = player.binding.moreEpisodesList;
        LinkRouterTest.await(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 2);
        // Exact 800 by 800 measure specs give the list room to bind both rows as child views.
        titles.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        titles.layout(0, 0, 800, 800);
        for (int i = 0; i < titles.getChildCount(); i++) {
            // Each row is a TextView, and the row whose text is the wanted title is clicked.
            if ("Paper Crowns".equals(((TextView) titles.getChildAt(i)).getText().toString())) titles.getChildAt(i).performClick();
        }

        // The root is laid out first so the gate's close button has a size and position when
        // checked.
        PlayerControlsTest.lay(player.binding.root);
        Dialog gate = ShadowDialog.getLatestDialog();
        com.zanime_newapp.DialogCloseTest.assertTappable(gate.findViewById(R.id.bt_close));
        // In the serie player the more-content list lives in episodesPanel, which is closed by its
        // close button and then its button. The gate was captured above because this reopens the
        // controls sheet.
        PlayerControlsTest.closes(player, R.id.sheet_more_content, player.binding.episodesPanel, titles, player.binding.episodesCloseButton, player.binding.episodesButton);
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Play of the new title starts only after the ad, so the test waits for the title view to
        // change.
        LinkRouterTest.await(() -> "Paper Crowns".equals(player.binding.videoTitleView.getText().toString()));

        assertEquals("http://media.invalid/crowns.m3u8", ((PlayerController) player.getPlayerController()).getVideoUri().toString());
        // adsShowing is still true after the switch.
        assertTrue(player.adsShowing);
    }
}
