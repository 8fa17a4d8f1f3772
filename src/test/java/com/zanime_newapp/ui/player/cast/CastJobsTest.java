package com.zanime_newapp.ui.player.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Media;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import queue.QueueState;
import util.AppUtils;

/** CAST-4 (a chosen stream goes to the TV) and CAST-5 (expanded controls) through a connected session. */
@RunWith(RobolectricTestRunner.class)
public class CastJobsTest {

    private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void endSession() {
        CastContext.getSharedInstance(activity).getSessionManager().endCurrentSession(true);
    }

    private static Media media() {
        Media media = new Media();
        media.id = "7";
        media.title = "Night Train";
        media.posterPath = "http://127.0.0.1/poster.jpg";
        return media;
    }

    @Test
    public void castMediaPlaysTheLinkOnTheConnectedTv() {
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().startSession();

        AppUtils.castMedia(activity, media(), "Drama", "http://127.0.0.1/night.mp4", "7");

        RemoteMediaClient client = session.getRemoteMediaClient();
        assertEquals("http://127.0.0.1/night.mp4", client.getCurrentItem().getMedia().getContentId());
        assertEquals("Night Train", client.getCurrentItem().getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertTrue(client.isPlaying());
        QueueState queue = QueueState.getInstance(activity);
        assertFalse(queue.detached);
        assertEquals(1, queue.getCount());
    }

    @Test
    public void castMediaWithoutSessionSendsNothing() {
        AppUtils.castMedia(activity, media(), "Drama", "http://127.0.0.1/night.mp4", "7");

        assertTrue(QueueState.getInstance(activity).detached);
        assertNull(QueueState.getInstance(activity).getRemoteMediaClient());
    }

    @Test
    public void expandedControlsShowAndToggleWhatPlays() {
        CastSession session = CastContext.getSharedInstance(activity).getSessionManager().startSession();
        AppUtils.castMedia(activity, media(), "Drama", "http://127.0.0.1/night.mp4", "7");

        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();

        assertEquals("Night Train", ((TextView) controls.findViewById(R.id.cast_title)).getText().toString());
        controls.findViewById(R.id.play_pause).performClick();
        assertFalse(session.getRemoteMediaClient().isPlaying());
    }
}
