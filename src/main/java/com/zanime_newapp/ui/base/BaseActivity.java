/*
 * Hosts the app's main screens in one fragment container: the bottom navigation and the app bar
 * menu each swap in a fresh fragment through show, while settings open as a separate activity. The
 * shared managers are taken from the application object, and settings changes are watched for the
 * activity's lifetime. The app bar also carries the Cast button, whose listener can ask for the
 * introductory overlay.
 */
package com.zanime_newapp.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.home.view.activities.ChangeObserver;
import com.zanime_newapp.EasyPlexApp;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.home.HomeFragment;
import com.zanime_newapp.ui.mylist.MyListFragment;
import com.zanime_newapp.ui.settings.SettingsActivity;

import app.cast.CastButton;
import app.databinding.MainActivityBinding2;
import base.BaseCastListener;
import callbacks2.UiActionRunnable;
import browse.NetworksTabsFragment;
import search.SearchFragment;
import streaming.StreamingTabsFragment;
import downloadlist.DownloadListFragment;
import history.CastQueueFragment;
import app.session.AuthManager;
import app.session.SettingsManager;
import app.session.TokenManager;
import subscriptions.AccountFragment;

/** The main shell: app bar, the screens' pager and fragment container, bottom navigation and banners. */
public class BaseActivity extends AppCompatActivity {
    public static int baseFlags;
    public static int requestCode;
    /** The Cast button of the app bar and its one-time introductory overlay (UiActionRunnable kind 4). */
    public MenuItem mediaRouteMenuItem;
    public IntroductoryOverlay introductoryOverlay;
    public MainActivityBinding2 binding;
    public SettingsManager settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The managers are copied from the application before super.onCreate, so they are already
        // set before anything super.onCreate restores can reach them.
        EasyPlexApp app = (EasyPlexApp) getApplication();
        settingsManager = app.settingsManager;
        authManager = app.authManager;
        tokenManager = app.tokenManager;
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        binding = new MainActivityBinding2(null, root);
        setContentView(root);
        binding.navigation.inflateMenu(R.menu.navigation_home);
        binding.navigation.inflateMenu(R.menu.navigation_library);
        binding.navigation.inflateMenu(R.menu.navigation_settings);
        binding.navigation.inflateMenu(R.menu.navigation_pay);
        // Returning true marks the tapped item as selected; settings returns false because it
        // leaves for another activity, and the bar keeps its current item.
        binding.navigation.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_home) return show(new HomeFragment());
            if (item.getItemId() == R.id.navigation_mylist) return show(new MyListFragment());
            if (item.getItemId() == R.id.navigation_history) return show(new CastQueueFragment());
            if (item.getItemId() == R.id.navigation_account) return show(new AccountFragment());
            if (item.getItemId() == R.id.navigation_settings) {
                startActivity(new Intent(this, SettingsActivity.class));
            }
            return false;
        });
        // Only on a fresh start: after recreation the fragment manager restores the shown screen
        // itself, and adding home again would replace it.
        if (savedInstanceState == null) show(new HomeFragment());
        // Observed with this activity as owner, so updates stop once it is destroyed.
        settingsManager.settingsLiveData.observe(this, new ChangeObserver(this));
    }

    /** Browse, live TV and search sit in the app bar: the bottom navigation holds its five items already. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation_browse, menu);
        getMenuInflater().inflate(R.menu.navigation_downloads, menu);
        // The item is kept so that showIntroductoryOverlay can anchor the overlay on it.
        mediaRouteMenuItem = CastButton.add(this, menu);
        CastButton.listen(this, new BaseCastListener(this, 2));
        return true;
    }

    /** The Cast introduction over the Cast button, once it is on screen (UiActionRunnable kind 4). */
    public void showIntroductoryOverlay() {
        CastButton.showOverlay(mediaRouteMenuItem, introductoryOverlay, new UiActionRunnable(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap builds a new fragment, so the screen starts over instead of resuming its
        // earlier state; any other id falls through to the default handling.
        if (item.getItemId() == R.id.navigation_browse) return show(new NetworksTabsFragment());
        if (item.getItemId() == R.id.navigation_search) return show(new SearchFragment());
        if (item.getItemId() == R.id.navigation_live) return show(new StreamingTabsFragment());
        if (item.getItemId() == R.id.navigation_downloads) return show(new DownloadListFragment());
        return super.onOptionsItemSelected(item);
    }

    /** Puts a tab's screen in the fragment container. */
    private boolean show(Fragment screen) {
        // commitNow runs the replace at once, so the screen is in place when show returns; it
        // replaces whatever the container held.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, screen).commitNow();
        return true;
    }
}
