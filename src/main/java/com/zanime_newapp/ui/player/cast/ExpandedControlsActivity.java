/*
 * Expanded Cast controls: the play/pause button forwards to the remote media client of the shared
 * QueueState, the queue list fragment is added on a fresh start, and each resume rereads the
 * queue's current item for the title.
 */
package com.zanime_newapp.ui.player.cast;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.R;

import queue.QueueListFragment;
import queue.QueueState;

/**
 * Full-screen controls of what plays on the TV: its title, a play/pause button and the queue list.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        findViewById(R.id.play_pause).setOnClickListener(v -> {
            // The client is fetched on every click rather than kept, so the current session's
            // client is the one used; with no client the click does nothing.
            RemoteMediaClient remoteMediaClient = QueueState.getInstance(this).getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.G();
            }
        });
        // After recreation the fragment manager restores the queue list itself, and adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.queue_list, new QueueListFragment()).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once the session has ended the queue is detached: nothing plays any more.
        QueueState queue = QueueState.getInstance(this);
        MediaQueueItem current = queue.detached ? null : queue.currentItem;
        TextView title = findViewById(R.id.cast_title);
        if (current == null || current.getMedia().getMetadata() == null) {
            title.setText(R.string.cast_nothing_playing);
        } else {
            title.setText(current.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
    }
}
