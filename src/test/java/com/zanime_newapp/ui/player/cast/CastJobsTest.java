/*
 * Robolectric tests of the Cast features against a local replacement server: the Cast button and
 * its introductory overlay on the shell and a details screen, the queue popup on a live channel's
 * play, the expanded controls with their queue list, and movie and episode play buttons that send
 * to a connected TV. The shared helpers work together. channel opens channel 31's details and
 * waits until its data and route menu item exist. queueFromPopup then long-presses that screen's
 * play and fires a popup entry. await drives the main looper with simulated time until a condition
 * holds. shows searches a view tree for exact text. The queue tests start a Cast session before
 * opening a screen, so the popup and the play buttons find a connected TV.
 */
package com.zanime_newapp.ui.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.moviedetails.MovieDetailsActivity;
import com.zanime_newapp.ui.seriedetails.SerieDetailsActivity;
import com.zanime_newapp.ui.streaming.StreamingetailsActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import queue.QueueFragment;
import server.ReplacementServer;

/** CAST-1 to CAST-5: the Cast button and overlay, the queue popup, the queue list and the expanded controls. */
@RunWith(RobolectricTestRunner.class)
public class CastJobsTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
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

    static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Up to 200 rounds, each sleeping 20 ms and advancing the main looper by 50 ms, so up to 10 s
     * of simulated time. Unlike a silent wait, it fails the test if the condition never holds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("reached in time", condition.getAsBoolean());
    }

    /**
     * Depth-first search: it is true if this view or any descendant is a TextView whose text
     * equals the given string exactly. Other leaf views count as no match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Only the id is set, so the screen must fetch the channel itself. The wait covers both the
     * loaded name and the creation of the route menu item, which the later checks read.
     */
    static StreamingetailsActivity channel() throws InterruptedException {
        Media channel = new Media();
        channel.id = "31";
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(app(), StreamingetailsActivity.class).putExtra("movie", channel)).setup().get();
        await(() -> "Harbor News Live".equals(screen.media.getName()) && screen.mediaRouteMenuItem != null);
        return screen;
    }

    /** Long-presses the channel's play and picks the entry of the Cast queue popup. */
    static void queueFromPopup(StreamingetailsActivity screen, int entry) {
        // assertTrue checks that the long press was consumed, that is, that the play icon has a
        // long-click handler that shows the popup.
        assertTrue(screen.findViewById(R.id.PlayButtonIcon).performLongClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's own listener is called with the item looked up by id, as a tap would do.
        // findItem gives null if that entry is not in the menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(entry));
    }

    @Test
    public void shellAndDetailsShowTheCastButtonAndTheOverlayOnce() throws Exception {
        // A device is marked available before Home is built, so the route button can appear and
        // the overlay can be shown on it.
        CastContext.getSharedInstance(app()).setDeviceAvailable(true);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The overlay is created after setup, so the test waits for the field before checking the
        // screen.
        await(() -> main.introductoryOverlay != null);
        assertTrue(main.mediaRouteMenuItem.isVisible());
        View content = main.findViewById(android.R.id.content);
        assertTrue(shows(content, "Touch to cast media to your TV"));

        StreamingetailsActivity details = channel();
        assertTrue(details.mediaRouteMenuItem.isVisible());
        // Drains pending main-thread work first, so a late overlay on the details screen would be
        // caught by the next check.
        ShadowLooper.idleMainLooper();
        // The details screen shows the Cast button but must not show the overlay again after Home
        // has shown it.
        assertFalse(shows(details.findViewById(android.R.id.content), "Touch to cast media to your TV"));
    }

    @Test
    public void queuePopupSendsTheChannelToTheTvWithTitleAndPoster() throws Exception {
        // The session is started before the screen opens, so the popup entries find a connected TV
        // and its media client.
        RemoteMediaClient tv = CastContext.getSharedInstance(app()).getSessionManager().startSession().getRemoteMediaClient();
        StreamingetailsActivity screen = channel();

        queueFromPopup(screen, R.id.action_add_to_queue);
        // With an empty queue, the item added becomes the TV's current item, which is why its
        // media can be read here.
        MediaInfo sent = tv.getCurrentItem().getMedia();
        assertEquals("http://media.invalid/news-live.m3u8", sent.getContentId());
        assertEquals("video/mp4", sent.getContentType());
        assertEquals("Harbor News Live", sent.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("/posters/news.jpg", sent.getMetadata().getImages().get(0).getUrl().toString());

        // Play next adds a second queue item and confirms with a toast. Play now then adds a
        // third, makes the queue's first entry current, and opens the expanded controls.
        queueFromPopup(screen, R.id.action_play_next);
        assertEquals("Item will play next", ShadowToast.getTextOfLatestToast());
        assertEquals(2, tv.getMediaStatus().getQueueItems().size());
        queueFromPopup(screen, R.id.action_play_now);
        assertEquals(3, tv.getMediaStatus().getQueueItems().size());
        assertEquals(tv.getMediaStatus().getQueueItems().get(0).getItemId(), tv.getCurrentItem().getItemId());
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expandedControlsListTheQueueAndSayWhenNothingPlays() throws Exception {
        RemoteMediaClient tv = CastContext.getSharedInstance(app()).getSessionManager().startSession().getRemoteMediaClient();
        StreamingetailsActivity screen = channel();
        queueFromPopup(screen, R.id.action_add_to_queue);
        queueFromPopup(screen, R.id.action_play_now);

        // Play now requested the expanded controls, and the test builds that activity from the
        // same intent.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, opened).setup().get();
        assertEquals("Harbor News Live", ((TextView) controls.findViewById(R.id.cast_title)).getText().toString());
        // The RecyclerView is the first child of the queue_list container. It must be measured and
        // laid out, or it has no child rows to count or click.
        RecyclerView queue = (RecyclerView) ((ViewGroup) controls.findViewById(R.id.queue_list)).getChildAt(0);
        queue.measure(0, 0);
        queue.layout(0, 0, 1000, 1000);
        // Add plus play now leave two queue items, so two rows are shown.
        assertEquals(2, queue.getChildCount());
        // The second item's id is read before the click, so the test can check that tapping its
        // row makes it the TV's current item.
        int second = tv.getMediaStatus().getQueueItems().get(1).getItemId();
        queue.getChildAt(1).performClick();
        assertEquals(second, tv.getCurrentItem().getItemId());
        // The play/pause control inside the row pauses the TV.
        queue.getChildAt(1).findViewById(R.id.play_pause).performClick();
        assertFalse(tv.isPlaying());

        // With the session ended, controls built without an intent show the idle title instead of
        // a media title.
        CastContext.getSharedInstance(app()).getSessionManager().endCurrentSession(true);
        ExpandedControlsActivity after = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
        assertEquals("Nothing is playing on the TV", ((TextView) after.findViewById(R.id.cast_title)).getText().toString());
    }

    @Test
    public void aMovieAndAnEpisodePlayedFromTheirScreensGoToTheConnectedTv() throws Exception {
        RemoteMediaClient tv = CastContext.getSharedInstance(app()).getSessionManager().startSession().getRemoteMediaClient();
        Media harbour = new Media();
        harbour.id = "1";
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(app(), MovieDetailsActivity.class).putExtra("movie", harbour)).setup().get();
        // The movie screen is ready once its progress bar is gone, so the play tap below acts on
        // loaded data.
        await(() -> movie.binding.progressBar.getVisibility() == View.GONE);
        movie.binding.PlayButtonIcon.performClick();
        MediaInfo sent = tv.getCurrentItem().getMedia();
        assertEquals("http://media.invalid/harbour.m3u8", sent.getContentId());
        assertEquals("The Quiet Harbour", sent.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("/posters/harbour.jpg", sent.getMetadata().getImages().get(0).getUrl().toString());
        // No local player may be started while a TV is connected.
        assertNull(shadowOf(movie).getNextStartedActivity());

        Media salt = new Media();
        salt.id = "11";
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app(), SerieDetailsActivity.class).putExtra("movie", salt)).setup().get();
        // Waits for both episodes, then lays the list out so the first row's view holder exists.
        await(() -> serie.episodeAdapter.getItemCount() == 2);
        RecyclerView episodes = serie.episodeList.binding.recyclerView;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 4000);
        ((QueueFragment.QueueMenuHandler) episodes.findViewHolderForAdapterPosition(0)).binding.mPlay.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        sent = tv.getCurrentItem().getMedia();
        assertEquals("http://media.invalid/salt-1-1.m3u8", sent.getContentId());
        assertEquals("Salt Roads", sent.getMetadata().getString(MediaMetadata.KEY_TITLE));
        // For an episode, the subtitle holds the episode's name, the title the serie's.
        assertEquals("The Well", sent.getMetadata().getString(MediaMetadata.KEY_SUBTITLE));
        assertEquals("/posters/salt.jpg", sent.getMetadata().getImages().get(0).getUrl().toString());
        assertNull(shadowOf(serie).getNextStartedActivity());
    }
}
