package scheduler;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.zanime_newapp.ui.downloadmanager.core.storage.AppDatabase;

import java.util.UUID;

import disposables.TaskQueue;

/**
 * Keeps one notification per download, of the type its state calls for (TaskDispatcher kind 26
 * takes each new list of downloads). A notification's tag is its key: the download's id and type.
 */
public class DownloadScheduler {
    public static final String CHANNEL_ID = "downloads";
    public static final int TYPE_RUNNING = 1;
    public static final int TYPE_PAUSED = 2;
    public static final int TYPE_FINISHED = 3;
    public static final int TYPE_ERROR = 4;
    /** Preference keys that turn a type's notifications off; all are on by default. */
    public static final String[] NOTIFY_KEYS = {null, "pref_key_progress_notify", "pref_key_progress_notify",
            "pref_key_finish_notify", "pref_key_error_notify"};

    /** The notification shown for a download: its key and when it was last refreshed. */
    public static class TrackedJob {
        public final String key;
        public final long startedAt;

        public TrackedJob(String key, long startedAt) {
            this.key = key;
            this.startedAt = startedAt;
        }
    }

    public final ArrayMap<UUID, TrackedJob> activeJobs = new ArrayMap<>();
    public final TaskQueue queue = new TaskQueue();
    public final NotificationManager notifier;
    public final AppDatabase db;
    private final Context context;
    private final SharedPreferences prefs;

    public DownloadScheduler(Context context) {
        this.context = context;
        this.db = AppDatabase.getInstance(context);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.notifier = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notifier.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.download_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** The key of the notification the download's state calls for, or null when it calls for none. */
    public static String extractKey(DownloadInfo info) {
        int type;
        if (info.state >= DownloadInfo.STATUS_ERROR) {
            type = TYPE_ERROR;
        } else if (info.state == DownloadInfo.STATUS_SUCCESS) {
            type = TYPE_FINISHED;
        } else if (info.state == DownloadInfo.STATUS_PAUSED) {
            type = TYPE_PAUSED;
        } else if (info.state == DownloadInfo.STATUS_PENDING || info.state == DownloadInfo.STATUS_RUNNING) {
            type = TYPE_RUNNING;
        } else {
            return null;
        }
        return info.id + ":" + type;
    }

    public static int parseType(String key) {
        return Integer.parseInt(key.substring(key.lastIndexOf(':') + 1));
    }

    /** Whether notifications of the type are wanted. */
    public boolean isTracked(int type) {
        return type > 0 && type < NOTIFY_KEYS.length && prefs.getBoolean(NOTIFY_KEYS[type], true);
    }

    /** Shows the download's notification under the key, in place of the job's one of another type. */
    public void schedule(InfoAndPieces item, TrackedJob job, String key, int type) {
        if (job != null && !job.key.equals(key)) {
            notifier.cancel(job.key, 0);
        }
        int[] texts = {0, R.string.download_running, R.string.download_paused, R.string.download_finished,
                R.string.download_error};
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(item.info.fileName)
                .setContentText(context.getString(texts[type]))
                .setOngoing(type == TYPE_RUNNING);
        if (type == TYPE_RUNNING) {
            builder.setProgress(0, 0, true);
        }
        notifier.notify(key, 0, builder.build());
        activeJobs.put(item.info.id, new TrackedJob(key, SystemClock.elapsedRealtime()));
    }
}
