package app.cast;

import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.zanime_newapp.R;

import java.util.function.BiFunction;

import app.media.callbacks.MediaItemBuilder;
import queue.QueueState;

/**
 * The Cast button of a screen's app bar (its mediaRouteMenuItem), the one-time introductory
 * overlay over it, which the screen's UiActionRunnable builds, and the Cast queue popup.
 */
public final class CastButton {

    private CastButton() {
    }

    /** Adds the Cast button to the screen's menu; it shows while a TV is on the network. */
    public static MenuItem add(AppCompatActivity activity, Menu menu) {
        activity.getMenuInflater().inflate(R.menu.menu_cast, menu);
        return CastButtonFactory.setUpMediaRouteButton(activity.getApplicationContext(), menu, R.id.media_route_menu_item);
    }

    /** The listener hears the Cast state now and at each change, until the screen is destroyed. */
    public static void listen(AppCompatActivity activity, CastStateListener listener) {
        CastContext castContext = CastContext.getSharedInstance(activity);
        castContext.addCastStateListener(listener);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                castContext.removeCastStateListener(listener);
            }
        });
        listener.onCastStateChanged(castContext.getCastState());
    }

    /** Replaces the shown overlay with the screen's own once the Cast button is on screen. */
    public static void showOverlay(MenuItem mediaRouteMenuItem, IntroductoryOverlay shown, Runnable buildAndShow) {
        if (shown != null) {
            shown.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(buildAndShow);
        }
    }

    /** The Cast queue popup (play now, play next, add to queue) over the view; the listener queues the title. */
    public static void showQueuePopup(View anchor, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        popup.getMenuInflater().inflate(R.menu.cast_queue_popup, popup.getMenu());
        popup.setOnMenuItemClickListener(listener::onMenuItemClick);
        popup.show();
    }

    /**
     * With a TV connected, a long press on the view shows the queue popup for the link; the host's
     * listener (built from what goes to the TV and the TV's client) queues it. No link, no popup.
     */
    public static void queueOnLongPress(View view, String link, String title, String subtitle, String posterPath,
            BiFunction<MediaInfo, RemoteMediaClient, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener> listener) {
        view.setOnLongClickListener(v -> {
            RemoteMediaClient client = QueueState.getInstance(v.getContext()).getRemoteMediaClient();
            if (client == null || link == null) {
                return false;
            }
            showQueuePopup(v, listener.apply(MediaItemBuilder.buildMediaInfo(link, title, subtitle, posterPath), client));
            return true;
        });
    }
}
