/*
 * Walks the app's real start path as a user would. It resolves the manifest's launcher with
 * Start.launcherIntent and builds that activity. It then advances the main looper until the splash
 * hands off to LoginActivity and finishes. Next it enters an access code, waits for the email and
 * password form, signs in, and checks that the BaseActivity shell opens with its data binding
 * attached.
 */
package com.zanime_newapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.LoginActivity;
import com.zanime_newapp.ui.login.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ServerTest {

    @Test
    public void launcherShowsSplashThenLoginThenMainShell() throws Exception {
        Intent launch = Start.launcherIntent();
        // The class is loaded by name from the resolved intent, so the test follows whatever
        // activity the manifest marks as launcher rather than naming one.
        ActivityController<? extends Activity> splash =
                Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // The launched activity must run inside the same application object the app stores in
        // EasyPlexApp.appContext.
        assertSame(EasyPlexApp.appContext, splash.get().getApplication());

        // Runs main-looper tasks due within the next 5 seconds of simulated time, so a delayed
        // hand-off from the splash fires before the next intent is read.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull("the splash goes on", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.access_code_input)).setText("1234");
        // The email and password form is only shown after the access code is submitted, so the
        // test waits on formContainer before filling it.
        login.findViewById(R.id.access_code_submit).performClick();
        await(() -> login.formContainer.getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.email)).setText("viewer@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("viewer-pass");
        login.findViewById(R.id.login_button).performClick();
        // Success is detected by the login activity finishing itself; only then is its next
        // started intent read.
        await(login::isFinishing);
        next = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // The binding's navigation field must be the very view found by id, and the root view must
        // carry the binding under the R.id.dataBinding tag.
        assertSame(main.binding.navigation, main.findViewById(R.id.navigation));
        assertSame(main.binding, main.binding.getRoot().getTag(R.id.dataBinding));
    }
}
