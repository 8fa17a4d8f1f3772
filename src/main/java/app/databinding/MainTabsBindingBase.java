/*
 * Holds the five views of a tabbed screen as final fields, set once after the constructor forwards
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a tabbed screen: app bar, logo, tabs, toolbar and pager. */
public abstract class MainTabsBindingBase extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appbar;
  public final android.widget.ImageView logoImageTop;
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.appcompat.widget.Toolbar toolbar;
  /**
   * A ViewPager2, not the older ViewPager held by MainActivityBindingBase, so its adapter must be
   * a RecyclerView.Adapter.
   */
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Arguments are stored by position, so their order matters.
   */
  public MainTabsBindingBase(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.appbar.AppBarLayout appbar
    , android.widget.ImageView logoImageTop
    , com.google.android.material.tabs.TabLayout tabLayout
    , androidx.appcompat.widget.Toolbar toolbar
    , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
    super(bindingComponent, root, localFieldCount);
    this.appbar = appbar;
    this.logoImageTop = logoImageTop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
