package com.zanime_newapp.ui.login;

import com.zanime_newapp.EasyPlexApp;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ReplacementServer;

/** Starts the replacement server for a test class and points the app's settings at it. */
public abstract class ServerTest {
    protected static ReplacementServer server;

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

    protected static EasyPlexApp app() {
        return (EasyPlexApp) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (the calls answer on io threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
