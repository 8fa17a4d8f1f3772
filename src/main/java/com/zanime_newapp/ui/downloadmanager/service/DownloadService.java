/*
 * Unbound started service. While alive, it holds a partial wake lock when the cpu-do-not-sleep
 * preference is true, and it forwards every change of the download table to DownloadScheduler
 * through TaskDispatcher. onCreate applies the current preferences and subscribes to later
 * changes; onDestroy undoes each subscription, empties the scheduler's queue and releases the
 * lock.
 */
package com.zanime_newapp.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.dispatch2.TaskDispatcher;
import preferences.PrefsHolder;
import prefs.Settings;
import scheduler.DownloadScheduler;

/**
 * Runs while the download manager works: keeps the downloads' notifications up to date and, when
 * the do-not-sleep preference is on, keeps the CPU awake.
 */
public class DownloadService extends Service {
    /** The id of the service's own notification. */
    public static int notifyId = 1;

    public PrefsHolder preferences;
    public DownloadScheduler scheduler;
    public PowerManager.WakeLock wakeLock;
    private Settings.Entry prefsEntry;
    private LiveData<List<DownloadItem>> downloads;
    private Observer<List<DownloadItem>> downloadsObserver;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new PrefsHolder(this);
        // Applied before subscribing, so the lock matches the preferences from the start.
        refresh(preferences.snapshot());
        prefsEntry = Settings.observe(preferences.changes(), new TaskDispatcher(this));
        scheduler = new DownloadScheduler(this);
        TaskDispatcher toScheduler = new TaskDispatcher(scheduler);
        // Stored so onDestroy can remove this exact observer object.
        downloadsObserver = toScheduler::accept;
        downloads = scheduler.db.downloadDao().observeAll();
        // observeForever is not tied to a lifecycle, so it stays registered until onDestroy
        // removes it.
        downloads.observeForever(downloadsObserver);
    }

    /** Takes or lets go of the wake lock as the preferences say. */
    public void refresh(Map<String, ?> snapshot) {
        // A missing key or a non-Boolean value reads as false.
        boolean keepAwake = Boolean.TRUE.equals(snapshot.get(getString(R.string.pref_key_cpu_do_not_sleep)));
        // The null checks make repeated calls acquire at most once and release at most once.
        if (keepAwake && wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "zanime:downloads");
            // Acquired with no timeout, so it is held until refresh releases it.
            wakeLock.acquire();
        } else if (!keepAwake && wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        prefsEntry.dispose();
        downloads.removeObserver(downloadsObserver);
        scheduler.queue.clear();
        // An empty map reads as off, which releases any held lock.
        refresh(Collections.emptyMap());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means binding is refused; the service runs only through startService.
        return null;
    }
}
