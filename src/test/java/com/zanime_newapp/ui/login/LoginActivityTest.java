/*
 * Exercises the login screen's access-code gate, email sign-in and the password reset screen in
 * Robolectric against the test server from ServerTest. Each test builds the activity, types into
 * fields, clicks, and then waits with await because the answers arrive off the main thread. It
 * then checks visible views, toasts, stored preferences, the session store and the server's token
 * list. passGate and signIn from ServerTest get a test past the gate or signed in before the part
 * under test begins.
 */
package com.zanime_newapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model.AuthTokens;
import app.network.ApiService;
import app.network.RetrofitClient;
import util.AppConstants;

/** AUTH-2, AUTH-3, AUTH-5 through the login and reset screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {

    /**
     * Sets the EditText's text by id; a view of another type throws ClassCastException.
     */
    static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void accessCodeOpensTheLoginForm() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.code_access_enable.getVisibility());
        assertEquals(View.GONE, login.formContainer.getVisibility());

        // The typed code must be one the server accepts for the gate to open. Once it opens, the
        // same string must be kept in the default preferences under PREF_ACCESS_CODE.
        type(login, R.id.access_code_input, "1234");
        login.findViewById(R.id.access_code_submit).performClick();
        await(() -> login.formContainer.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, login.code_access_enable.getVisibility());
        assertEquals(View.GONE, login.loader.getVisibility());
        assertEquals("1234", PreferenceManager.getDefaultSharedPreferences(login).getString(AppConstants.PREF_ACCESS_CODE, null));
    }

    @Test
    public void emptyOrWrongAccessCodeSaysSoAndKeepsTheGateShut() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both an empty code and a wrong one must keep the gate shut. The toast is reset each
        // round so that the second wait sees a new toast and not the first round's.
        for (String code : new String[] {"", "0000"}) {
            ShadowToast.reset();
            type(login, R.id.access_code_input, code);
            login.findViewById(R.id.access_code_submit).performClick();
            // Checked right after the click, before any queued work runs, so the gate must not
            // hide even briefly while the code is checked.
            assertEquals(View.VISIBLE, login.code_access_enable.getVisibility());
            await(() -> ShadowToast.getLatestToast() != null);

            assertEquals(login.getString(R.string.access_code), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, login.code_access_enable.getVisibility());
            assertEquals(View.GONE, login.formContainer.getVisibility());
            // contains, rather than reading for null, proves that no code was stored at all, not
            // even an empty one.
            assertFalse(PreferenceManager.getDefaultSharedPreferences(login).contains(AppConstants.PREF_ACCESS_CODE));
        }
    }

    @Test
    public void emailAndPasswordSignInAndOpenTheMainShell() throws Exception {
        LoginActivity login = passGate();

        type(login, R.id.email, "viewer@example.com");
        type(login, R.id.password, "viewer-pass");
        login.findViewById(R.id.login_button).performClick();
        // The screen finishing is the sign that the login answered; only then are the started
        // intent and tokens read.
        await(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        AuthTokens stored = app().sessionStore.getAuthTokens();
        assertNotNull(stored.getAccessToken());
        // The stored access token must be among the tokens the server issued; this is a substring
        // test on the array's JSON text.
        assertTrue(server.data().getAsJsonArray("tokens").toString().contains(stored.getAccessToken()));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity login = passGate();

        type(login, R.id.email, "viewer@example.com");
        type(login, R.id.password, "not-it");
        login.findViewById(R.id.login_button).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        // The toast carries the server's own error text, compared exactly, and the screen returns
        // to the form with nothing stored.
        assertEquals("The user credentials were incorrect.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals(View.GONE, login.loader.getVisibility());
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertNull(app().sessionStore.getAuthTokens().getAccessToken());
    }

    @Test
    public void storedCodeAndTokenGoStraightOn() throws Exception {
        // Signing in first leaves both a stored access code and a token. A fresh login screen then
        // skips the gate and the form and finishes on its own.
        signIn("viewer@example.com", "viewer-pass");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(login::isFinishing);

        assertEquals(BaseActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, login.formContainer.getVisibility());
    }

    @Test
    public void passwordResetSetsTheNewPasswordAndSignsIn() throws Exception {
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        type(reset, R.id.email, "member@example.com");
        // The link request must be acknowledged with the sent toast before the token is read from
        // the server.
        reset.findViewById(R.id.send_reset_link).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(reset.getString(R.string.auth_reset_link_sent), ShadowToast.getTextOfLatestToast());

        // Reads the reset token straight from the server's data at index 1 of users, taken to be
        // the account just asked for. The order of the seeded users therefore matters here.
        String code = server.data().getAsJsonArray("users").get(1).getAsJsonObject().get("reset_token").getAsString();
        type(reset, R.id.reset_token, code);
        type(reset, R.id.password, "new-pass");
        type(reset, R.id.password_confirmation, "new-pass");
        reset.findViewById(R.id.reset_button).performClick();
        // A successful reset finishes the screen and opens the main shell with a stored session.
        await(reset::isFinishing);

        assertEquals(BaseActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(app().sessionStore.getAuthTokens().getAccessToken());
        // A direct API login with the new password proves that the server stored it, apart from
        // the app's own session.
        assertTrue(RetrofitClient.createService(ApiService.class).login("member@example.com", "new-pass").execute().isSuccessful());
    }
}
