package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The Cast queue as the screens see it. While a session is connected it is the queue the TV holds;
 * once the session is gone the queue is "detached": the items last seen stay, so that they can be
 * loaded again on the next session.
 */
public class QueueState {

    /** Told when the queue changes. */
    public interface ChangeListener {
        void notifyAdapterChanged();
    }

    private static QueueState instance;

    private final Context context;
    public boolean detached = true;
    public List<MediaQueueItem> items = new ArrayList<>();
    public MediaQueueItem currentItem;

    private QueueState(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The one queue of the app, brought up to date with the current session. */
    public static synchronized QueueState getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new QueueState(context);
        }
        instance.update();
        return instance;
    }

    private void update() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null) {
            detached = true;
            return;
        }
        MediaStatus status = remoteMediaClient.getMediaStatus();
        detached = false;
        items = new ArrayList<>(status.getQueueItems());
        currentItem = status.getQueueItemById(status.getCurrentItemId());
    }

    /** The client of the connected session, or null without one. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session == null || !session.isConnected() ? null : session.getRemoteMediaClient();
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    /** The position of the item with this id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getItemId() == itemId) return i;
        }
        return -1;
    }

    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }
}
