/*
 * Robolectric tests of the player that the featured movie opens: its overlay, the end-of-movie
 * suggestions and autoplay switch, the controls sheet rows, its panels, and its subtitle rows,
 * including a zipped one. The class's replacement server gets a resolvable mirror video and a
 * French subtitle served as a zip archive. The movie's stream is given a ten-minute length.
 * playHarbour builds the player from the intent captured on Home. row opens the controls sheet and
 * presses one row. closes checks a panel's close and reopen button. lay measures the root at 800
 * by 2000. PlayerControlsAdsTest and NextEpisodeAdsTest reuse these helpers.
 */
package com.zanime_newapp.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.gson.JsonObject;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.player.activities.EasyPlexMainPlayer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.function.BooleanSupplier;

import player.control.PlayerController;
import server.ReplacementServer;
import util.AppUtils;

/** PLAYER-1, -2, -3, -4, -5 and -7 (a movie's end): the player that the featured movie opens, its overlay, controls sheet (with a resolved switch of link), panels and subtitle rows (ADS-6: PlayerControlsAdsTest). */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        // The mirror is appended after the movie's own video, making it the second of the two
        // servers the reload panel lists.
        addMirror(server);
        addZippedSubtitle(server);
        // The featured movie's main file lasts ten minutes.
        ProgressiveMediaSource.DURATIONS.put("http://media.invalid/harbour.m3u8", 600000L);
    }

    /** The featured movie has a hosted mirror too. */
    static void addMirror(ReplacementServer server) {
        JsonObject mirror = new JsonObject();
        // The mirror uses the same hosted link as LinkRouterTest's hosted copy, so the resolver
        // offers the same qualities, and row 0 is the 720 link.
        mirror.addProperty("id", 5);
        mirror.addProperty("server", "Mirror");
        mirror.addProperty("link", "http://media.invalid/hosted/harbour");
        mirror.addProperty("embed", 0);
        mirror.addProperty("resolvable", 1);
        server.data().getAsJsonArray("media").get(0).getAsJsonObject().getAsJsonArray("videos").add(mirror);
    }

    /** The featured movie also has French subtitles in a zip archive, which the server serves. */
    static void addZippedSubtitle(ReplacementServer server) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Closing the ZipOutputStream finishes the archive before its bytes are read below.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("harbour.fr.srt"));
            // One SRT cue from one to three seconds. The zip test compares the unpacked file with
            // exactly this text.
            out.write("1\n00:00:01,000 --> 00:00:03,000\nBonjour\n".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject file = new JsonObject();
        file.addProperty("name", "harbour-fr.zip");
        // The zip bytes are stored base64-encoded in the server's files array under this name, and
        // the subtitle row's url points at that name.
        file.addProperty("base64", Base64.getEncoder().encodeToString(zip.toByteArray()));
        server.data().getAsJsonArray("files").add(file);
        JsonObject row = new JsonObject();
        row.addProperty("type", 1);
        row.addProperty("format", "srt");
        row.addProperty("language", "French");
        row.addProperty("url", server.url() + "files/harbour-fr.zip");
        // The movie's subtitle rows are kept in its episodes array. This French row follows the
        // existing English one, so it is row 1.
        server.data().getAsJsonArray("media").get(0).getAsJsonObject().getAsJsonArray("episodes").add(row);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        ProgressiveMediaSource.DURATIONS.remove("http://media.invalid/harbour.m3u8");
        System.clearProperty("server.url");
        System.clearProperty("server.code");
    }

    /**
     * Polls up to 200 times, 25 ms apart, which is roughly five seconds, idling the main looper
     * each time. It returns silently when time runs out.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Screens build either the androidx or the platform AlertDialog, so both are unwrapped to
     * reach the list. The looper is idled after the click so its effects have run.
     */
    static void pick(Dialog dialog, int row) {
        ListView list = dialog instanceof AlertDialog
                ? ((AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        list.performItemClick(null, row, 0);
        ShadowLooper.idleMainLooper();
    }

    /** The movie's first server, played from Home's featured slider (after its rewarded ad when asked), in the player it opens (licence passed). */
    static EasyPlexMainPlayer playHarbour(boolean watchAdFirst) throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The dialog shown before the press is remembered, because a test can call playHarbour
        // twice. Waiting for a different showing dialog keeps an old one from ending the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        com.zanime_newapp.ui.home.FeaturedSliderTest.page(main, "The Quiet Harbour").binding.featuredPlay.performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        if (watchAdFirst) {
            Dialog gate = ShadowDialog.getLatestDialog();
            gate.findViewById(R.id.view_watch_ads_to_play).performClick();
            await(() -> ShadowDialog.getLatestDialog() != gate && ShadowDialog.getLatestDialog().isShowing());
        }
        // Server row 0 is the movie's first video, its ten-minute m3u8.
        pick(ShadowDialog.getLatestDialog(), 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The access preference is committed synchronously before the player is built, so its
        // lifecycle reads it as granted.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putString("access", "granted").commit();
        var controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent);
        // verificationSent is set before setup() runs the player's lifecycle, so the lifecycle
        // sees it already true.
        controller.get().verificationSent = true;
        EasyPlexMainPlayer player = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return player;
    }

    static void row(EasyPlexMainPlayer player, int id) {
        player.binding.controlsButton.performClick();
        // Each sheet row must be pressed while the sheet shows, and pressing it must close the
        // sheet.
        assertTrue(player.controlsSheet.isShowing());
        player.controlsSheet.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(player.controlsSheet.isShowing());
    }

    @Test
    public void theOverlayShowsPositionAndTimeLeftAndBackLeaves() throws Exception {
        EasyPlexMainPlayer player = playHarbour(false);
        // Three seconds of looper time let playback advance before the overlay is read.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

        long position = ((PlayerController) player.getPlayerController()).positionMs.get();
        assertTrue(position >= 2000L);
        assertEquals(AppUtils.formatTime(position, false), player.binding.positionText.getText().toString());
        // The duration text shows time left with a minus sign. For example, 600000 minus about
        // 3000 ms is 597000 ms, which is 9:57, hence "-9:5".
        assertTrue(player.binding.durationText.getText().toString().startsWith("-9:5"));
        // The seek bar runs from 0 to 1000. For example, a position of 3000 ms gives 3000 * 1000 /
        // 600000 = 5.
        assertEquals(position * 1000 / 600000L, player.binding.seekBar.getProgress());

        player.binding.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void atTheMoviesEndSuggestionsShowUnlessTheAutoplaySwitchIsOff() throws Exception {
        EasyPlexMainPlayer player = playHarbour(false);
        // The seek lands one second before the 600000 ms end, so 2000 ms of looper time reaches
        // the end.
        player.exoPlayer.seekTo(599000L);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, player.binding.suggestionsLayout.getVisibility());
        // With autoplay on, the end shows suggestions and keeps the player open.
        assertFalse(player.isFinishing());
        lay(player.binding.root);
        com.zanime_newapp.DialogCloseTest.assertTappable(player.binding.suggestionsCloseButton);

        // Switched off, the movie's end leaves the player (a new one: once the suggestions are answered,
        // this one's up-next countdown plays a shuffled suggestion or says why it can't).
        await(() -> player.countDownTimer != null);
        // The suggestions box lists a row, poster and title, for each suggested title the server answers.
        lay(player.binding.root);
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < player.binding.suggestionsList.getChildCount(); i++) {
            View row = player.binding.suggestionsList.getChildAt(i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.posterImage).getVisibility());
            shown.add(((TextView) row.findViewById(R.id.titleText)).getText().toString());
        }
        // A set is compared, so the order in which the suggestions are shown does not matter.
        assertEquals(java.util.Set.of("Ember Run", "Paper Crowns"), shown);
        // Turning the autoplay switch off through the settings screen changes how the next player
        // ends.
        com.zanime_newapp.ui.settings.SettingsActivityTest.tapSwitch("autoplay_check");
        EasyPlexMainPlayer second = playHarbour(false);
        second.exoPlayer.seekTo(599000L);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // With autoplay off, the movie's end finishes the player.
        assertTrue(second.isFinishing());
    }

    @Test
    public void sheetRowsRestartChangeSpeedSwitchLinkAndOpenTheExternalPlayer() throws Exception {
        EasyPlexMainPlayer player = playHarbour(false);
        // Three seconds are played first, so the restart's return below one second is observable.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

        row(player, R.id.sheet_restart);
        assertTrue(player.exoPlayer.getCurrentPosition() < 1000L);

        row(player, R.id.sheet_speed);
        ListView speeds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The last speed in the list is picked, and its label must appear in the speed text.
        String label = (String) speeds.getAdapter().getItem(speeds.getCount() - 1);
        speeds.performItemClick(null, speeds.getCount() - 1, 0);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("Speed (" + label + ")", player.binding.speedText.getText().toString());

        row(player, R.id.sheet_reload);
        // The reload row lists the movie's two servers in episodesList, filled asynchronously.
        await(() -> player.binding.episodesList.getAdapter() != null && player.binding.episodesList.getAdapter().getItemCount() == 2);
        RecyclerView servers = player.binding.episodesList;
        servers.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        servers.layout(0, 0, 800, 800);
        // The current dialog is remembered so the wait ends only when the mirror's quality list, a
        // new dialog, shows.
        Dialog sheetDialog = ShadowDialog.getLatestDialog();
        // Child 1 is the resolvable mirror.
        servers.getChildAt(1).performClick();
        await(() -> ShadowDialog.getLatestDialog() != sheetDialog && ShadowDialog.getLatestDialog().isShowing());
        pick(ShadowDialog.getLatestDialog(), 0);
        // The resolved link replaces the playing one asynchronously, so the test polls the
        // controller's uri.
        await(() -> ((PlayerController) player.getPlayerController()).getVideoUri().toString().endsWith("720.mp4"));
        assertEquals("http://media.invalid/harbour-720.mp4", ((PlayerController) player.getPlayerController()).getVideoUri().toString());
        assertEquals("The Quiet Harbour", player.binding.videoTitleView.getText().toString());
        assertEquals("Mirror", player.mediaModel.server);
        // The loading view's dismiss button is shown after the switch, and pressing it hides the
        // loading view.
        assertTrue(player.binding.dismissButton.isShown());
        player.binding.dismissButton.performClick();
        assertEquals(View.GONE, player.binding.loadingView.getVisibility());

        row(player, R.id.sheet_external);
        pick(ShadowDialog.getLatestDialog(), 0);
        Intent vlc = shadowOf(player).getNextStartedActivity();
        // Row 0 of the external-player list starts the external player's package.
        assertEquals("org.videolan.vlc", vlc.getPackage());
    }

    @Test
    public void thePanelsShowGenresMoreContentAndMediaInfoAndTheirCloseOrButtonClosesEach() throws Exception {
        EasyPlexMainPlayer player = playHarbour(false);
        var b = player.binding;
        // None of these views may show before a panel is opened.
        for (View hidden : new View[] {b.sourcesList, b.genresButton, b.moviesCloseButton, b.mediaInfoButton, b.dismissButton, b.suggestionsCloseButton}) {
            assertFalse(hidden.isShown());
        }

        row(player, R.id.sheet_genres);
        await(() -> b.genreSpinner.getCount() > 0);
        assertEquals(View.VISIBLE, b.genresPanel.getVisibility());
        // The genre spinner holds four entries from the server data.
        assertEquals(4, b.genreSpinner.getCount());
        closes(player, R.id.sheet_genres, b.genresPanel, b.genreSpinner, b.genresCloseButton, b.genresButton);

        row(player, R.id.sheet_more_content);
        assertEquals(View.VISIBLE, b.moviesPanel.getVisibility());
        await(() -> b.moreContentList.getAdapter() != null);
        assertEquals(2, b.moreContentList.getAdapter().getItemCount());
        closes(player, R.id.sheet_more_content, b.moviesPanel, b.moreContentList, b.moviesCloseButton, b.moviesButton);

        row(player, R.id.sheet_media_info);
        // The first press is awaited until media info arrives. The second press must then deliver
        // a new value object before the panel is checked.
        await(() -> player.playerViewModel.mediaLiveData.getValue() != null);
        lay(b.root);
        Object shown = player.playerViewModel.mediaLiveData.getValue();
        row(player, R.id.sheet_media_info);
        await(() -> player.playerViewModel.mediaLiveData.getValue() != shown);
        lay(b.root);
        assertEquals(View.VISIBLE, b.mediaInfoPanel.getVisibility());
        // A movie has no seasons, so the season spinner is empty.
        assertEquals(0, b.seasonSpinner.getCount());
        assertFalse(player.isFinishing());
        closes(player, R.id.sheet_media_info, b.mediaInfoPanel, b.seasonSpinner, b.mediaInfoCloseButton, b.mediaInfoButton);
    }

    /** An open panel shows its contents beside the video's title; its Close, then its button once the sheet reopens it, closes it alone. */
    static void closes(EasyPlexMainPlayer player, int row, View panel, View contents, View close, View button) {
        // Close is tried first, then the button. A null button stops after close, for panels that
        // have no button.
        for (View closer : new View[] {close, button}) {
            if (closer == null) break;
            // The panel was just closed, so the button is tested only after the sheet row reopens
            // it.
            if (closer == button) row(player, row);
            lay(player.binding.root);
            assertTrue(contents.isShown());
            com.zanime_newapp.DialogCloseTest.assertTappable(closer);
            closer.performClick();
            // Only this panel must be gone, and the video title must show again beside the video.
            assertEquals(View.GONE, panel.getVisibility());
            assertTrue(player.binding.videoTitleView.isShown());
        }
    }

    /** Lays a view out as the screen shows it. */
    static void lay(View view) {
        // Exact 800 by 2000 measure specs give every child a size, so isShown and tappability
        // checks see a laid-out screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 2000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void nextContentListsTheMoviesSubtitlesAndARowPlaysOneWithTheVideo() throws Exception {
        EasyPlexMainPlayer player = playHarbour(false);

        row(player, R.id.sheet_next_content);
        // The movie's two subtitle rows, English and then the zipped French one, are filled
        // asynchronously.
        await(() -> player.binding.sourcesList.getAdapter() != null && player.binding.sourcesList.getAdapter().getItemCount() == 2);
        lay(player.binding.root);
        TextView english = (TextView) player.binding.sourcesList.getChildAt(0);
        assertEquals("English", english.getText().toString());
        english.performClick();
        ShadowLooper.idleMainLooper();

        // Picking English sets the subtitle path to its srt.
        assertEquals("http://media.invalid/harbour.en.srt", player.mediaModel.subtitlePath);
        assertEquals(C.TRACK_TYPE_TEXT, player.lastTrackGroups.getTrackType(2));
        // The subtitle is added without changing the video.
        assertEquals("http://media.invalid/harbour.m3u8", ((PlayerController) player.getPlayerController()).getVideoUri().toString());
        // The next-content panel is closed only by its close button, hence the null button.
        closes(player, R.id.sheet_next_content, player.binding.nextContentPanel, player.binding.sourcesList, player.binding.nextContentCloseButton, null);
    }

    @Test
    public void aZippedSubtitleRowIsDownloadedUnpackedAndPlayedWithTheVideo() throws Exception {
        EasyPlexMainPlayer player = playHarbour(false);
        row(player, R.id.sheet_next_content);
        await(() -> player.binding.sourcesList.getAdapter() != null && player.binding.sourcesList.getAdapter().getItemCount() == 2);
        lay(player.binding.root);
        player.binding.sourcesList.getChildAt(1).performClick();

        // Picking the zipped row first shows a toast, while the archive is downloaded and unpacked
        // in the background.
        assertEquals("The French subtitles ready in 5 seconds", ShadowToast.getTextOfLatestToast());
        // The adapter's subtitlePath is set once unpacking is done.
        await(() -> player.sourceAdapter.subtitlePath != null);
        // Advancing the looper's clock lets the delayed subtitle switch run.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        assertTrue(player.mediaModel.subtitlePath.endsWith("subs.srt"));
        // The unpacked file holds exactly the entry written by addZippedSubtitle.
        assertEquals("1\n00:00:01,000 --> 00:00:03,000\nBonjour\n", new String(Files.readAllBytes(Paths.get(player.mediaModel.subtitlePath)), StandardCharsets.UTF_8));
        assertEquals(C.TRACK_TYPE_TEXT, player.lastTrackGroups.getTrackType(2));
        assertEquals("French", ((PlayerController) player.getPlayerController()).subtitlesLabel.get());
    }
}
