/*
 * Exercises the settings screen and the ways into it under Robolectric, and uses the server,
 * await, app and signIn members that it inherits from ServerTest. Before the tests, the server's
 * settings are edited so free users must watch an ad to play, which makes the featured slider's
 * play button raise a prompt whose go-pro link leads to settings. The tests cover the bottom
 * navigation entry and clearing the saved list and the history. They also cover cancelling a paid
 * plan with and without one, and the notification sound picker's round trip through
 * RingtoneManager results and the restart snackbar.
 */
package com.zanime_newapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.ServerTest;
import com.zanime_newapp.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import settings.RingtonePickerFragment;

/** SETTINGS-2, -3, -4 and the way in from the main shell. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends ServerTest {

    /**
     * The title is "Title " plus the id, so media("1") has the title "Title 1".
     */
    static Media media(String id) {
        Media media = new Media();
        media.id = id;
        media.title = "Title " + id;
        return media;
    }

    /** Taps the settings screen's switch under the key, as a user turning it on or off. */
    public static void tapSwitch(String key) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((RingtonePickerFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_preferences))
                .findPreference(key).performClick();
    }

    @BeforeClass
    public static void freeUsersWatchAnAdToPlay() {
        server.data().getAsJsonObject("settings").addProperty("watchAdsToUnlock", 1);
    }

    @Test
    public void goProOnTheFeaturedTitlesAdPromptOpensSettings() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RecyclerView slider = main.findViewById(R.id.rv_featured);
        // The test waits for featured titles, then measures the slider exactly at 1000 by 600 and
        // lays it out so that child 0 exists and its play button can take a click.
        await(() -> slider.getAdapter().getItemCount() > 0);
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        slider.layout(0, 0, 1000, 600);
        slider.getChildAt(0).findViewById(R.id.featuredPlay).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prompt.isShowing());
    }

    @Test
    public void mainShellNavigationOpensSettings() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Selecting the settings item in the bottom navigation must start SettingsActivity.
        main.binding.navigation.setSelectedItemId(R.id.navigation_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearMyListEmptiesTheList() {
        // Two items are saved straight into the media table. No await follows the confirm click,
        // so the clear is expected to finish during the click itself.
        app().database.mediaDao().save(media("1"));
        app().database.mediaDao().save(media("2"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.settings_clear_my_list).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();

        assertFalse(app().mediaRepository.isFavorite(1));
        assertFalse(app().mediaRepository.isFavorite(2));
        assertEquals("My List has been cleared !", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearHistoryEmptiesTheHistory() throws Exception {
        History history = new History();
        history.id = "5";
        history.mediaId = "5";
        history.type = "0";
        history.title = "Seen";
        app().database.historyDao().save(history);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.settings_clear_history).performClick();
        // Clearing history shows no dialog here; the toast is awaited and only then is the raw
        // history table queried, and it must have zero rows.
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals(settings.getString(R.string.settings_history_cleared), ShadowToast.getTextOfLatestToast());
        assertEquals(0, app().database.query("SELECT * FROM history", null).getCount());
    }

    @Test
    public void cancelSubscriptionEndsTheStripePlan() throws Exception {
        // A member with a paid plan signs in, and confirming the cancel must set premium to 0 both
        // in the server's users array at index 1 and in authManager's user.
        signIn("member@example.com", "member-pass");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.settings_cancel_subscription).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        assertFalse(dialog.isShowing());
        assertEquals(settings.getString(R.string.settings_subscription_cancelled), ShadowToast.getTextOfLatestToast());
        JsonObject member = server.data().getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals(0, member.get("premium").getAsInt());
        assertEquals(0, (int) app().authManager.getUser().getPremium());
    }

    @Test
    public void withoutAPaidPlanCancelSendsNothing() {
        // A snapshot copy of the received requests is counted before and after the tap, and with
        // no session the number of cancel requests must not change.
        long before = new java.util.ArrayList<>(server.received).stream().filter(r -> r.contains("cancelSubscription")).count();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.settings_cancel_subscription).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(before, new java.util.ArrayList<>(server.received).stream().filter(r -> r.contains("cancelSubscription")).count());
    }

    @Test
    public void notificationSoundOpensThePickerAndKeepsThePick() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        RingtonePickerFragment fragment = (RingtonePickerFragment) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_preferences);

        // The ringtone preference must start the system picker for notification sounds, with the
        // default notification URI as the existing choice.
        fragment.ringtone.performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.getAction());
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, pick.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1));
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, pick.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));

        Uri chime = Uri.parse("content://media/internal/audio/media/7");
        // An OK result carrying a picked URI stores that URI on the preference. Idling the looper
        // then lets the snackbar appear, and its action restarts from SplashActivity with exactly
        // the new-task and clear-top flags.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, chime));
        assertEquals(chime.toString(), fragment.ringtone.getUri());
        ShadowLooper.idleMainLooper();
        settings.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());

        // The next pick shows the stored URI as the existing choice, and an OK result that carries
        // no picked URI stores an empty string.
        fragment.ringtone.performClick();
        pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(chime, pick.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals("", fragment.ringtone.getUri());

        // After the empty value, the picker still gets the existing-URI extra, but now it holds
        // null instead of the default URI.
        fragment.ringtone.performClick();
        pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertTrue(pick.hasExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        assertNull(pick.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
    }
}
