/*
 * Runs a server for this class alone, publishing its URL and API code as system properties before
 * any test builds the app and clearing them afterwards. The test plays the first episode through
 * NextEpisodeTest's helper and opens the media-info sheet, which must list one season. It then
 * opens the next-content sheet, taps its single subtitle row, and checks the player's subtitle
 * path, the text track, the video URI and the subtitle label.
 */
package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.zanime_newapp.ui.player.PlayerControlsTest.await;
import static com.zanime_newapp.ui.player.PlayerControlsTest.lay;
import static com.zanime_newapp.ui.player.PlayerControlsTest.row;

import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import player.control.PlayerController;
import seasons.SeasonGroup;
import server.ReplacementServer;

/** PLAYER-4 and -5 on a serie's episode with the server's default episode-list mode: its panels, and its subtitle rows in next content. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeSubtitlesTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The URL and code are set in @BeforeClass, so they are in place before the app reads them
        // in the test.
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

    @Test
    public void mediaInfoListsTheSerieSeasonsAndASubtitleRowOfNextContentPlaysWithTheEpisode() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        // The episode is started only once the settings carry an API key.
        await(() -> app.settingsManager.getSettings().apiKey != null);
        EasyPlexMainPlayer player = NextEpisodeTest.playFirstEpisode(app, false);
        row(player, R.id.sheet_media_info);
        row(player, R.id.sheet_media_info);
        lay(player.binding.root);
        assertEquals(View.VISIBLE, player.binding.mediaInfoPanel.getVisibility());
        // The spinner is awaited because the seasons arrive after the panel is already visible.
        await(() -> player.binding.seasonSpinner.getCount() == 1);
        assertEquals("Season 1", ((SeasonGroup) player.binding.seasonSpinner.getItemAtPosition(0)).getName());

        row(player, R.id.sheet_next_content);
        await(() -> player.binding.sourcesList.getAdapter() != null && player.binding.sourcesList.getAdapter().getItemCount() == 1);
        lay(player.binding.root);
        // The single row is a plain TextView labelled "English".
        TextView english = (TextView) player.binding.sourcesList.getChildAt(0);
        assertEquals("English", english.getText().toString());
        english.performClick();
        lay(player.binding.root);

        PlayerController playing = (PlayerController) player.getPlayerController();
        assertEquals("http://media.invalid/salt-1-1.en.srt", player.mediaModel.subtitlePath);
        // After the subtitle is picked, track group 2 of the last track groups is a text track.
        assertEquals(C.TRACK_TYPE_TEXT, player.lastTrackGroups.getTrackType(2));
        assertEquals("http://media.invalid/salt-1-1.m3u8", playing.getVideoUri().toString());
        // The episode's video URI stays unchanged while the English subtitle label becomes active.
        assertEquals("English", playing.subtitlesLabel.get());
        assertFalse(player.isFinishing());
    }
}
