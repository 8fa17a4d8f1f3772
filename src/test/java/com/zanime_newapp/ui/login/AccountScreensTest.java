/*
 * Drives the registration and profile-editing screens in Robolectric against the test server that
 * ServerTest starts, then checks both what the screens show and what ended up in the server's
 * data. Each test builds its activities, fills fields with type, clicks, and waits through await,
 * because the server's answers arrive off the main thread. user reads a stored account back by
 * email so the assertions can see the server side. The registration flows chain screens by
 * building each one from the intent the previous screen started, so the order build, click, await,
 * read intent matters.
 */
package com.zanime_newapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.profile.EditProfileActivity;
import com.zanime_newapp.ui.register.RegisterActivity;
import com.zanime_newapp.ui.register.RegistrationSucess;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** AUTH-4 register and AUTH-7 profile against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ServerTest {

    /**
     * Sets the text directly on the EditText found by id. The cast throws ClassCastException if
     * the id names another kind of view, and an id missing from the layout gives a
     * NullPointerException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Scans the server's users array in order and returns the first entry whose email equals the
     * argument, or null when none does. Callers that chain .get(...) on the result therefore fail
     * with a NullPointerException for an unknown email.
     */
    static JsonObject user(String email) {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users")) {
            // Calling equals on the argument means a null email throws here. An entry without an
            // email field also throws, because get returns null before getAsString.
            if (email.equals(u.getAsJsonObject().get("email").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void twoNewAccountsAreSignedInAndWelcomed() throws Exception {
        // Runs the whole flow twice in one test, so a second registration after a first is also
        // covered. The emails differ so the second is not a duplicate.
        for (String who : new String[] {"first", "second"}) {
            RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            type(register, R.id.name, "Viewer " + who);
            type(register, R.id.email, who + "@example.com");
            type(register, R.id.password, who + "-pass");
            register.findViewById(R.id.register_button).performClick();
            // The register screen finishing is the sign that the server answered and the app moved
            // on; the started intent is read only after this.
            await(register::isFinishing);

            Intent next = shadowOf(register).getNextStartedActivity();
            assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
            assertEquals("Viewer " + who, user(who + "@example.com").get("name").getAsString());
            // The access token in the session store must appear in the server's tokens array.
            // contains on the array's JSON text is a substring test, not a match against one row.
            String token = app().sessionStore.getAuthTokens().getAccessToken();
            assertTrue(server.data().getAsJsonArray("tokens").toString().contains(token));

            // Builds the welcome screen from the intent the register screen started, so it
            // receives whatever extras that intent carries.
            RegistrationSucess welcome = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
            welcome.findViewById(R.id.continue_button).performClick();
            assertEquals(BaseActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
            assertTrue(welcome.isFinishing());
        }
    }

    @Test
    public void takenEmailShowsTheErrorDialogAndTheForm() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.name, "Someone");
        type(register, R.id.email, "member@example.com");
        type(register, R.id.password, "x");
        register.findViewById(R.id.register_button).performClick();
        // The error dialog appears only after the server's refusal comes back, so the test waits
        // instead of checking at once.
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // After the failure the form is shown again, the loader is hidden, the screen stays open
        // and no token is stored.
        assertEquals(View.VISIBLE, register.formContainer.getVisibility());
        assertEquals(View.GONE, register.loader.getVisibility());
        assertFalse(register.isFinishing());
        assertNull(app().sessionStore.getAuthTokens().getAccessToken());
        ArrayList<View> text = new ArrayList<>();
        // Finds the dialog's message view by its text and checks that it is shown at a readable
        // size: at least 200 wide and more than zero high, not merely present.
        dialog.getWindow().getDecorView().findViewsWithText(text, register.getString(R.string.auth_register_failed), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text.get(0).isShown() && text.get(0).getWidth() >= 200 && text.get(0).getHeight() > 0);
        com.zanime_newapp.DialogCloseTest.assertTappable(dialog.findViewById(R.id.bt_close));
        // After the shared tappability check, the close button is clicked to prove it really
        // dismisses the dialog.
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The register screen as the login screen's link opens it. */
    static ActivityController<RegisterActivity> openRegister() throws Exception {
        // Passes the access-code gate first, then follows the login screen's register link, so the
        // register screen gets the same intent a user's tap produces.
        LoginActivity login = passGate();
        login.findViewById(R.id.register_link).performClick();
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    @Test
    public void emptyFormShowsTheErrorDialogAndMakesNoAccount() throws Exception {
        // The user count is taken before submitting, so the test can prove an empty form adds no
        // account.
        int users = server.data().getAsJsonArray("users").size();
        RegisterActivity register = openRegister().get();
        register.findViewById(R.id.register_button).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(users, server.data().getAsJsonArray("users").size());
        assertNull(app().sessionStore.getAuthTokens().getAccessToken());
    }

    @Test
    public void newAccountAnsweredInTheBackgroundIsNamedOnTheAccountTab() throws Exception {
        ActivityController<RegisterActivity> screen = openRegister();
        RegisterActivity register = screen.get();
        type(register, R.id.name, "Fresh Viewer");
        type(register, R.id.email, "fresh@example.com");
        type(register, R.id.password, "fresh-pass");
        register.findViewById(R.id.register_button).performClick();
        // Pausing and stopping right after the click makes the server's answer arrive while the
        // screen is in the background. That is why the wait watches the auth manager's user name
        // and not the screen.
        screen.pause().stop();
        await(() -> app().authManager.getUser().name != null);
        // Bringing the screen back must still lead it to finish and hand over to the welcome
        // screen.
        screen.start().resume();
        await(register::isFinishing);
        RegistrationSucess welcome = Robolectric.buildActivity(RegistrationSucess.class, shadowOf(register).getNextStartedActivity()).setup().get();
        welcome.findViewById(R.id.continue_button).performClick();

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        // Selecting the account tab shows the account view, whose name label must carry the name
        // just registered.
        main.binding.navigation.setSelectedItemId(R.id.navigation_account);
        assertEquals("Fresh Viewer", ((android.widget.TextView) main.findViewById(R.id.account_name)).getText().toString());
    }

    @Test
    public void profileShowsTheUserAndSavesTheNewName() throws Exception {
        signIn("viewer@example.com", "viewer-pass");
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = profile.findViewById(R.id.name);
        // The profile screen fills the name field asynchronously after loading the signed-in user,
        // so the field is read only once it is non-empty.
        await(() -> name.getText().length() > 0);
        assertEquals("Demo Viewer", name.getText().toString());

        name.setText("Renamed Viewer");
        profile.findViewById(R.id.save_profile).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        // The toast text is compared exactly, including its inner spacing and trailing space.
        assertEquals("Your profile has been updated successfully ! ", ShadowToast.getTextOfLatestToast());
        assertEquals("Renamed Viewer", user("viewer@example.com").get("name").getAsString());
        profile.findViewById(R.id.close_button).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void pickedPictureIsUploaded() throws Exception {
        signIn("viewer@example.com", "viewer-pass");
        // A temporary .png file holding a few bytes is written so the picker result can point at a
        // real file; only its upload is checked.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        profile.findViewById(R.id.change_avatar).performClick();

        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returns the picker's result to the profile screen as a file URI, as the system does
        // after an image is picked.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Your profile has been updated successfully ! ", ShadowToast.getTextOfLatestToast());
        // Only the start of the stored avatar path is checked.
        assertTrue(user("viewer@example.com").get("avatar").getAsString().startsWith("avatars/1-"));
    }

    @Test
    public void signedOutProfileSaveSaysNotUpdated() throws Exception {
        // No sign-in happens in this test, so the save runs without a session and must end in the
        // not-updated toast.
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        type(profile, R.id.name, "Nobody");
        profile.findViewById(R.id.save_profile).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Your profile is not  updated ! ", ShadowToast.getTextOfLatestToast());
    }
}
