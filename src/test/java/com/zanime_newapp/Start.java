/*
 * Runs the app from its launcher and records each screen it reaches. @BeforeClass starts the
 * replacement server and publishes its URL and API code as the system properties "server.url" and
 * "server.code" before any activity exists. The test then loops: build the activity of the current
 * intent, print its texts, render its decor view to a PNG, advance the looper, and take the next
 * intent the activity started. After the first screen it also waits for the app's settings and
 * prints them. launcherIntent is reused by AppStartTest.
 */
package com.zanime_newapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.ReplacementServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: starts the replacement server on a free port and points the app's settings at it,
 * launches the manifest's LAUNCHER activity under Robolectric, follows the activities it starts, prints
 * each screen's class, title and texts, and writes a PNG of it under target/screens/.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Static so the class-level hooks and printSettings, which prints the requests the server
     * received, can reach it.
     */
    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; url() then reports the one actually bound.
        server = ReplacementServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
        System.out.println("== server " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Asks the package manager for this package's activities that answer MAIN with the LAUNCHER
     * category. It takes the first match and returns an explicit intent that keeps the query's
     * action, category and package.
     */
    static Intent launcherIntent() {
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(query, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest");
        }
        return new Intent(query).setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent intent = launcherIntent();
        // Stops after 10 screens, or earlier when a screen starts nothing, because
        // getNextStartedActivity then returns null.
        for (int step = 1; intent != null && step <= 10; step++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window, so the decor view is laid out and has a size for
            // printing and drawing.
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            ShadowLooper.idleMainLooper();
            System.out.println("== " + step + ". " + type.getName() + "  title: " + activity.getTitle());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            File png = new File(screens, step + "-" + type.getSimpleName() + ".png");
            writePng(root, png);
            System.out.println("   screen: " + png);
            // Advances 10 seconds of looper time, so timed navigations such as a splash delay fire
            // before the next intent is read.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            if (step == 1) {
                printSettings();
            }
            // Reading the intent removes it from the started-activity queue, so each step sees
            // only what came after the previous read.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printSettings() throws InterruptedException {
        app.session.SettingsManager settings = ((EasyPlexApp) RuntimeEnvironment.getApplication()).settingsManager;
        // Polls up to 100 times, 50 ms apart, for about 5 seconds in all, until the latest version
        // arrives. The values are printed either way, so a timeout shows null rather than failing.
        for (int i = 0; i < 100 && settings.getSettings().getLatestVersion() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("   settings: " + settings.getSettings().getAppName() + ", latest version "
                + settings.getSettings().getLatestVersion() + " (server received " + server.received + ")");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden
        // children are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // Falls back to 480x800 when the root has no size yet, because Bitmap.createBitmap rejects
        // a width or height of zero.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
