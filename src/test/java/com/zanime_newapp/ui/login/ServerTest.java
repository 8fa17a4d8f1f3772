package com.zanime_newapp.ui.login;

import android.view.View;
import android.widget.EditText;

import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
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

    /** Passes the login screen's access-code gate as a user does, with the server's code. */
    protected static LoginActivity passGate() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.access_code_input)).setText(server.data().get("app_password").getAsString());
        login.findViewById(R.id.access_code_submit).performClick();
        await(() -> login.formContainer.getVisibility() == View.VISIBLE);
        return login;
    }

    /** Signs in through the login screen; the app then loads the user's account. */
    protected static void signIn(String email, String password) throws InterruptedException {
        LoginActivity login = passGate();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        await(() -> login.isFinishing() && email.equals(app().authManager.getUser().email));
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
