/*
 * Checks the main shell's navigation against a ReplacementServer started once for the class. The
 * app-bar search and browse items must each put the matching fragment in the shared container.
 * Every bottom tab must show its title as a visible view.
 */
package com.zanime_newapp.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zanime_newapp.R;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import browse.NetworksTabsFragment;
import search.SearchFragment;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and server.url() then reports the port actually
        // used.
        server = ReplacementServer.start(0);
        // The URL and API code are published as system properties before any activity is built in
        // a test.
        System.setProperty("server.url", server.url());
        System.setProperty("server.code", server.apiCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void appBarOpensSearchAndBrowse() {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();

        shadowOf(shell).clickMenuItem(R.id.navigation_search);
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchFragment);

        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NetworksTabsFragment);
    }

    @Test
    public void everyBottomTabShowsItsLabel() {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();
        BottomNavigationView bar = shell.findViewById(R.id.navigation);
        // The bottom bar is expected to hold exactly five items. The loop below checks each of
        // them.
        assertEquals(5, bar.getMenu().size());
        for (int i = 0; i < bar.getMenu().size(); i++) {
            ArrayList<View> labels = new ArrayList<>();
            // findViewsWithText collects every view whose text matches the item's title. The next
            // line needs at least one of them to be shown, so a tab whose label is hidden fails.
            bar.findViewsWithText(labels, bar.getMenu().getItem(i).getTitle(), View.FIND_VIEWS_WITH_TEXT);
            assertTrue(bar.getMenu().getItem(i).getTitle() + " shows", labels.stream().anyMatch(View::isShown));
        }
    }
}
