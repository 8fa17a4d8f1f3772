package com.zanime_newapp.ui.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zanime_newapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import browse.NetworksTabsFragment;
import search.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Test
    public void appBarOpensSearchAndBrowse() {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().visible().get();

        shadowOf(shell).clickMenuItem(R.id.navigation_search);
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchFragment);

        shadowOf(shell).clickMenuItem(R.id.navigation_browse);
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NetworksTabsFragment);
    }
}
