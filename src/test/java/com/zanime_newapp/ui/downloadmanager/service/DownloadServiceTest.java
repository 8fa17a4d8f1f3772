/*
 * Drives downloads end to end from the main shell. openDownloads shows the list, and addDownload
 * fills the add-download dialog and creates the DownloadService that the app asked to start. until
 * then polls, idling the main looper between tries, while the transfer runs on other threads.
 * shown reads the single listed DownloadInfo, and row forces a layout so a row's views can be
 * clicked. The tests cover a finished download and its deletion, a failure and retry, a pause and
 * resume against a local blocking HTTP server, and the keep-awake setting's wake lock.
 */
package com.zanime_newapp.ui.downloadmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.downloadmanager.core.DownloadEngine;
import com.zanime_newapp.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.zanime_newapp.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.zanime_newapp.ui.downloadmanager.ui.main.DownloadItem;
import com.zanime_newapp.ui.downloadmanager.ui.settings.SettingsFragment;
import com.zanime_newapp.ui.login.ServerTest;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPowerManager;

import adapters.ItemAdapter;
import downloadlist.DownloadListFragment;
import settings.BatterySettingsFragment;

/**
 * DOWNLOADS-2/3/7: the shell's download list adds a download from the server, DownloadService keeps
 * its notification, a row pauses, resumes and deletes it with its file; DOWNLOADS-6: the download settings.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest extends ServerTest {

    /** The shell with its download list open from the app bar. */
    public static DownloadListFragment openDownloads(BaseActivity shell) {
        shadowOf(shell).clickMenuItem(R.id.navigation_downloads);
        // The menu click swaps the download list into the shell's shared fragment container.
        return (DownloadListFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Adds the link through the list's add-download dialog and runs the service the app starts. */
    static ServiceController<DownloadService> addDownload(BaseActivity shell, DownloadListFragment list, String url, String name) {
        shadowOf(shell).clickMenuItem(R.id.add_download_menu);
        // Idling lets the dialog fragment attach before it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        AddDownloadDialog add = (AddDownloadDialog) list.getChildFragmentManager().findFragmentByTag(AddDownloadDialog.TAG);
        add.binding.urlInput.setText(url);
        add.binding.pathInput.setText(name);
        ((AlertDialog) add.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Robolectric records started services instead of running them. The test checks the
        // recorded intent names DownloadService and builds the service from it, and create() runs
        // its onCreate.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(DownloadService.class, started).create();
    }

    static ItemAdapter.ViewHolder row(DownloadListFragment list, int position) {
        // The fragment's root view is itself the RecyclerView.
        RecyclerView view = (RecyclerView) list.getView();
        view.requestLayout();
        // A RecyclerView makes view holders only during layout. Without this exact 1000 by 2000
        // measure and layout, findViewHolderForAdapterPosition can return null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
        return (ItemAdapter.ViewHolder) view.findViewHolderForAdapterPosition(position);
    }

    /** Waits longer than ServerTest.await (a download runs on its own threads) and fails if it never holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 tries with a 20 ms sleep each give roughly ten seconds, plus the idling time.
        // The assertion afterwards reports a condition that never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    static DownloadInfo shown(DownloadListFragment list) {
        // Returns null for zero rows or for more than one row, so every wait checks shown(list) !=
        // null before reading fields.
        return list.adapter.getItemCount() == 1 ? list.adapter.getCurrentList().get(0).info : null;
    }

    @Test
    public void anAddedDownloadFinishesWithItsNotificationAndItsMenuDeletesItWithItsFile() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        DownloadListFragment list = openDownloads(shell);
        addDownload(shell, list, server.url() + "files/harbour-480.mp4", "harbour.mp4");

        // Waits for both the success state and phase 2 before reading the row text and the file.
        until(() -> shown(list) != null && shown(list).state == DownloadInfo.STATUS_SUCCESS && shown(list).phase == 2);
        DownloadInfo info = shown(list);
        assertEquals("Download finished", row(list, 0).binding.state.getText().toString());
        File file = new File(DownloadEngine.defaultDir(app()), "harbour.mp4");
        assertEquals("harbour 480p video bytes", new String(Files.readAllBytes(file.toPath())));
        assertTrue(server.received.contains("GET /api/files/harbour-480.mp4"));
        NotificationManager notifier = app().getSystemService(NotificationManager.class);
        // The notification is looked up by the tag made from the download id plus ":3", with id 0.
        assertNotNull(shadowOf(notifier).getNotification(info.id + ":3", 0));

        row(list, 0).binding.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup of a finished download has no pause item.
        assertNull(menu.getMenu().findItem(R.id.pause_menu));
        // The Robolectric popup is not clicked on screen. Its listener is called directly with the
        // delete item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_menu));
        ShadowLooper.idleMainLooper();
        AlertDialog ask = (AlertDialog) list.deleteDownloadDialog.getDialog();
        ((CheckBox) ask.findViewById(R.id.delete_with_file)).setChecked(true);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Waits until the row and every notification are gone, since removal happens off the main
        // thread.
        until(() -> list.adapter.getItemCount() == 0 && shadowOf(notifier).size() == 0);
        assertEquals(0, list.adapter.getItemCount());
        assertFalse(file.exists());
        assertEquals(0, shadowOf(notifier).size());
    }

    @Test
    public void aFailedDownloadSaysSoAndItsActionButtonTriesAgain() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        DownloadListFragment list = openDownloads(shell);
        addDownload(shell, list, server.url() + "files/missing.mp4", "missing.mp4");

        until(() -> shown(list) != null && shown(list).state == DownloadInfo.STATUS_ERROR);
        assertEquals("Download failed", row(list, 0).binding.state.getText().toString());
        NotificationManager notifier = app().getSystemService(NotificationManager.class);
        // Failure is looked up by the download id plus ":4".
        until(() -> shadowOf(notifier).getNotification(shown(list).id + ":4", 0) != null);
        // Clearing the request log means the check below can only match a request made by the
        // retry.
        server.received.clear();

        // The retry is triggered by clicking the row's state view.
        row(list, 0).binding.state.performClick();
        until(() -> server.received.contains("GET /api/files/missing.mp4"));
        assertTrue(server.received.contains("GET /api/files/missing.mp4"));
    }

    @Test
    public void aRunningDownloadPausesOnItsActionButtonAndItsMenuResumesIt() throws Exception {
        CountDownLatch firstPart = new CountDownLatch(1);
        CountDownLatch goOn = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        // A loopback server on a free port whose handler can hold the first response open halfway
        // through.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/clip.mp4", exchange -> {
            // A length of 0 makes HttpServer send the body chunked, with no fixed size.
            exchange.sendResponseHeaders(200, 0);
            OutputStream body = exchange.getResponseBody();
            body.write("first part ".getBytes());
            body.flush();
            // Only the first request blocks after "first part ". Every later request writes the
            // whole body at once.
            if (requests.incrementAndGet() == 1) {
                firstPart.countDown();
                try {
                    goOn.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            body.write("second part".getBytes());
            body.close();
        });
        slow.start();
        try {
            BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
            DownloadListFragment list = openDownloads(shell);
            addDownload(shell, list, "http://" + slow.getAddress().getHostString() + ":" + slow.getAddress().getPort() + "/clip.mp4", "clip.mp4");
            // Waits until the first half has been sent and the row reports running, so the pause
            // lands during a live transfer.
            until(() -> firstPart.getCount() == 0 && shown(list) != null && shown(list).state == DownloadInfo.STATUS_RUNNING);
            assertEquals("Downloading", row(list, 0).binding.state.getText().toString());

            row(list, 0).binding.actionButton.performClick();
            // Releases the blocked handler after the pause click so the first request can end.
            goOn.countDown();
            until(() -> shown(list).state == DownloadInfo.STATUS_PAUSED);
            assertEquals("Paused", row(list, 0).binding.state.getText().toString());

            row(list, 0).binding.menuButton.performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.resume_menu));
            until(() -> shown(list).state == DownloadInfo.STATUS_SUCCESS);
            File file = new File(DownloadEngine.defaultDir(app()), "clip.mp4");
            // Every request's body is "first part second part", 22 characters. The file is
            // expected to hold exactly one such body after the resume.
            assertEquals("first part second part", new String(Files.readAllBytes(file.toPath())));
        } finally {
            // Stops the local server with no delay even if an assertion failed.
            slow.stop(0);
        }
    }

    @Test
    public void downloadSettingsKeepTheCpuAwakeWhileTheServiceRuns() throws Exception {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        DownloadListFragment list = openDownloads(shell);
        // The controller is kept so the service can be destroyed at the end of the test.
        ServiceController<DownloadService> service = addDownload(shell, list, server.url() + "files/harbour-480.mp4", "h.mp4");

        shadowOf(shell).clickMenuItem(R.id.download_settings_menu);
        ShadowLooper.idleMainLooper();
        SettingsFragment settings = (SettingsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The battery preference replaces the settings screen with BatterySettingsFragment in the
        // same container.
        settings.findPreference(SettingsFragment.KEY_BATTERY).performClick();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat battery = (BatterySettingsFragment) shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SwitchPreferenceCompat doNotSleep = battery.findPreference(shell.getString(R.string.pref_key_cpu_do_not_sleep));
        doNotSleep.performClick();

        // The first click turns the switch on and stores true under its key.
        assertTrue(battery.getPreferenceManager().getSharedPreferences().getBoolean(doNotSleep.getKey(), false));
        // The most recent wake lock is checked while the created service is still alive. The
        // second click must release it.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        doNotSleep.performClick();
        assertFalse(lock.isHeld());
        service.destroy();
    }
}
