package com.zanime_newapp.ui.downloadmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;

import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

import app.dispatch2.TaskDispatcher;
import scheduler.DownloadScheduler;
import server.ReplacementServer;

/** DOWNLOADS-1/7: a download from the server in the list and its notification; DOWNLOADS-6: do-not-sleep. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    static <T> T onIo(DownloadEngine engine, Callable<T> call) throws Exception {
        return engine.io.submit(call).get();
    }

    @Test
    public void downloadFromTheServerIsListedFinishedWithItsNotification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildService(DownloadService.class).create();
        DownloadEngine engine = new DownloadEngine(context);
        List<DownloadItem> shown = new ArrayList<>();
        engine.downloads().observeForever(items -> { shown.clear(); shown.addAll(items); });

        DownloadInfo info = new DownloadInfo();
        info.url = server.url() + "files/harbour-480.mp4";
        info.dirPath = context.getFilesDir().getPath();
        info.fileName = "harbour.mp4";
        engine.addDownload(info);

        await(() -> shown.size() == 1 && shown.get(0).info.state == DownloadInfo.STATUS_SUCCESS);
        assertEquals("harbour 480p video bytes",
                new String(Files.readAllBytes(new File(context.getFilesDir(), "harbour.mp4").toPath())));
        assertTrue(server.received.contains("GET /api/files/harbour-480.mp4"));
        NotificationManager notifier = context.getSystemService(NotificationManager.class);
        await(() -> shadowOf(notifier).getNotification(info.id + ":3", 0) != null);
        // the finished status is stored once (phase 2)
        await(() -> shown.get(0).info.phase == 2);
    }

    @Test
    public void doNotSleepKeepsTheCpuAwakeUntilTurnedOff() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class).create();
        String key = context.getString(R.string.pref_key_cpu_do_not_sleep);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, true).commit();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertNotNull(lock);
        assertTrue(lock.isHeld());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, false).commit();
        assertFalse(lock.isHeld());

        controller.destroy();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, true).commit();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void everyNotificationOfDownloadsGoneIsCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        DownloadScheduler scheduler = new DownloadScheduler(context);
        TaskDispatcher sink = new TaskDispatcher(scheduler);
        List<DownloadItem> running = new ArrayList<>();
        for (String name : Arrays.asList("a.mp4", "b.mp4", "c.mp4")) {
            DownloadItem item = new DownloadItem();
            item.info = new DownloadInfo();
            item.info.fileName = name;
            item.info.state = DownloadInfo.STATUS_RUNNING;
            running.add(item);
        }
        sink.accept(running);
        NotificationManager notifier = context.getSystemService(NotificationManager.class);
        assertEquals(3, shadowOf(notifier).size());

        sink.accept(Collections.emptyList());
        assertEquals(0, shadowOf(notifier).size());
        assertEquals(0, scheduler.activeJobs.size());
    }
}
