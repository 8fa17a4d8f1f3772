/*
 * Drives the home screen's featured slider against the inherited replacement server, after its
 * settings are switched to ask for a watched ad and two more titles are marked featured. The
 * class-level setup edits the server's data before any activity is built, so the test here sees
 * the gated settings. The test taps play through the page and started helpers imported from
 * FeaturedSliderTest. First two titles bring up the premium-required dialog and one plays after
 * its ad, then after signing in the two gated titles play.
 */
package com.zanime_newapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.zanime_newapp.ui.home.FeaturedSliderTest.page;
import static com.zanime_newapp.ui.home.FeaturedSliderTest.started;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.base.BaseActivity;
import com.zanime_newapp.ui.login.ServerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import model.MediaModel;

/** HOME-5 for a serie and an anime: the slider's play behind the premium and watch-ads gates (StartApp). */
@RunWith(RobolectricTestRunner.class)
public class FeaturedSliderGateTest extends ServerTest {

    @BeforeClass
    public static void askForAdsAndFeaturePremiumTitles() {
        // Runs once before the class's test, so the server's settings already carry these values
        // when the first activity loads them.
        server.data().getAsJsonObject("settings").addProperty("watchAdsToUnlock", 1);
        server.data().getAsJsonObject("settings").addProperty("defaultRewardedNetworkAds", "StartApp");
        // Media with ids 12 and 22 get a featured flag so they appear as slider pages; every other
        // entry is left as the server had it.
        for (JsonElement m : server.data().getAsJsonArray("media")) {
            String id = m.getAsJsonObject().get("id").getAsString();
            if (id.equals("12") || id.equals("22")) m.getAsJsonObject().addProperty("featured", 1);
        }
    }

    /**
     * Taps the named page's play button and returns the stream URL of the media extra on the next
     * started activity; started waits for that launch, and the cast expects the extra to be a
     * MediaModel.
     */
    static String played(BaseActivity main, String title) throws Exception {
        page(main, title).binding.featuredPlay.performClick();
        return ((MediaModel) started(main).getSerializableExtra("easyplex_media_key")).streamUrl;
    }

    @Test
    public void premiumSeriesAndAnimeArePremiumOnlyAndAFreeSeriePlaysAfterItsAd() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The gates read the loaded settings when play is tapped, so this waits for them first.
        HomeScreenTest.await(() -> app().settingsManager.getSettings().getLatestVersion() != null);
        for (String title : new String[]{"Glass Keep", "Lantern Garden"}) {
            // Keeps the dialog shown before the tap so the wait below can tell a new dialog from
            // the previous title's.
            Dialog before = ShadowDialog.getLatestDialog();
            page(main, title).binding.featuredPlay.performClick();
            HomeScreenTest.await(() -> ShadowDialog.getLatestDialog() != before);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(main.getString(R.string.error_premium_required), message.getText().toString());
            // A gated play must leave no activity started.
            assertNull(shadowOf(main).getNextStartedActivity());
        }

        page(main, "Salt Roads").binding.featuredPlay.performClick();
        // The ad dialog appears asynchronously; wait for its watch-ads view before tapping it.
        HomeScreenTest.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertEquals("http://media.invalid/salt-1-1.m3u8", ((MediaModel) started(main).getSerializableExtra("easyplex_media_key")).streamUrl);

        signIn("member@example.com", "member-pass");
        // Empties the started-activity queue so the next intent read is the player's and not one
        // queued earlier.
        while (shadowOf(main).getNextStartedActivity() != null) { } // the shell the sign-in opens
        assertEquals("http://media.invalid/glass-1-1.m3u8", played(main, "Glass Keep"));
        assertEquals("http://media.invalid/lantern-1-1.m3u8", played(main, "Lantern Garden"));
    }
}
