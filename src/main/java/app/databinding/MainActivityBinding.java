/*
 * Collects references to the views of one large screen layout, including a drawer, app bar,
 * toolbar, many lists, image views, an ad layout and a web view, into public final fields so
 * callers can reach each view directly instead of looking it up. The class is abstract and stores
 * only what its constructor is given, with no state of its own beyond these references. A subclass
 * calls the constructor once with every view already found, and the fields stay fixed after that.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.zanime_newapp.util.GridItemImageView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Extends ViewDataBinding, so the binding component, root view and local field count go to the
 * base class, while the view handles live here as fields that cannot be reassigned.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned exactly once, in the constructor. The binding does
   * not create or inflate any of these views itself.
   */
  public final LinearLayout bottomBarLayout;

  public final GridItemImageView navHeaderImage;

  public final ImageView menuIcon;

  public final AppBarLayout appBarLayout;

  public final FrameLayout contentFrame;

  public final RecyclerView mainRecycler;

  public final GridItemImageView bannerImage;

  public final ImageView searchIcon;

  public final RelativeLayout progressRelative;

  public final ImageView backIcon;

  public final DrawerLayout drawerLayout;

  public final ImageView closeIcon;

  public final FrameLayout fullscreenFrame;

  public final CircleIndicator2 pageIndicator;

  public final GridItemImageView thumbnailImage;

  public final LinearLayout genreLayout;

  public final LinearLayout filterLayout;

  public final LinearLayout sortLayout;

  public final LinearLayout historyLayout;

  public final LinearLayout favoritesLayout;

  public final LinearLayout settingsLayout;

  public final ImageView hintIcon;

  public final ImageView arrowIcon;

  public final TextView titleText;

  public final GridItemImageView gridCoverImage;

  public final NativeAdLayout nativeAdLayout;

  public final NavigationView navigationView;

  public final ImageView notificationIcon;

  public final TextView subtitleText;

  public final GridItemImageView avatarImage;

  public final ProgressBar loadingBar;

  public final GridItemImageView posterImage;

  public final Button retryButton;

  public final RecyclerView listRecycler;

  public final LinearLayout emptyLayout;

  public final RecyclerView carouselRecycler;

  public final RecyclerView featuredRecycler;

  public final RecyclerView trendingRecycler;

  public final RecyclerView latestRecycler;

  public final RecyclerView genreRecycler;

  public final RecyclerView upcomingRecycler;

  public final RecyclerView popularRecycler;

  public final RecyclerView topRatedRecycler;

  public final RecyclerView kidsRecycler;

  public final RecyclerView animeRecycler;

  public final RecyclerView moviesRecycler;

  public final RecyclerView seriesRecycler;

  public final RecyclerView historyRecycler;

  public final RecyclerView favoriteRecycler;

  public final RecyclerView watchlistRecycler;

  public final RecyclerView suggestionRecycler;

  public final NestedScrollView scrollContainer;

  public final ImageView shareIcon;

  public final SwipeRefreshLayout refreshLayout;

  public final GridItemImageView ratingImage;

  public final Toolbar appToolbar;

  public final ImageView closeButtonIcon;

  public final GridItemImageView playIcon;

  public final FrameLayout errorFrame;

  public final FrameLayout webFrame;

  public final WebView webView;

  /**
   * Views arrive by position, so a subclass must pass its arguments in exactly this order. Two
   * parameters of the same type, such as two ImageViews, still compile if swapped but wire the
   * wrong view to a field.
   */
  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBarLayout, GridItemImageView navHeaderImage, ImageView menuIcon,
      AppBarLayout appBarLayout, FrameLayout contentFrame, RecyclerView mainRecycler,
      GridItemImageView bannerImage, ImageView searchIcon, ImageView footerImage, ImageView titleImage,
      RelativeLayout progressRelative, ImageView backIcon, DrawerLayout drawerLayout,
      ImageView closeIcon, FrameLayout fullscreenFrame, TextView headerText,
      GridItemImageView headerImage, CircleIndicator2 pageIndicator, GridItemImageView thumbnailImage,
      LinearLayout genreLayout, LinearLayout infoLayout, LinearLayout filterLayout,
      ImageView privacyIcon, ImageView suggestionImage, ImageView policyIcon,
      LinearLayout sortLayout, ImageView contactIcon, LinearLayout historyLayout,
      ImageView shareAppIcon, LinearLayout favoritesLayout, LinearLayout settingsLayout,
      ImageView hintIcon, ImageView arrowIcon, CoordinatorLayout collapsingToolbarLayout,
      TextView titleText, GridItemImageView gridCoverImage, ImageView heartIcon, TextView actorText,
      Button reportButton, MediaView nativeMediaView, NativeAdLayout nativeAdLayout,
      MediaView iconMediaView, TextView movieTitle, TextView moviePlot, TextView movieDate,
      NavigationView navigationView, ImageView notificationIcon, TextView subtitleText,
      GridItemImageView avatarImage, ProgressBar loadingBar, GridItemImageView posterImage,
      RecyclerView episodeRecycler, Button retryButton, RecyclerView listRecycler,
      LinearLayout emptyLayout2, RecyclerView carouselRecycler, RecyclerView featuredRecycler,
      RecyclerView trendingRecycler, RecyclerView latestRecycler, RecyclerView genreRecycler,
      RecyclerView upcomingRecycler, RecyclerView popularRecycler, RecyclerView topRatedRecycler,
      RecyclerView kidsRecycler, RecyclerView animeRecycler, RecyclerView moviesRecycler,
      RecyclerView seriesRecycler, RecyclerView historyRecycler, RecyclerView favoriteRecycler,
      RecyclerView watchlistRecycler, RecyclerView suggestionRecycler,
      NestedScrollView scrollContainer, ImageView shareIcon, SwipeRefreshLayout refreshLayout,
      GridItemImageView ratingImage, Toolbar appToolbar, ImageView closeButtonIcon,
      GridItemImageView playIcon, ImageView backIcon2, TextView timeText,
      FrameLayout errorFrame, FrameLayout webFrame, WebView webView) {
    // Java requires the base constructor to run first, so the base class holds the binding
    // component, root view and local field count before any view field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are copied into fields with no null checks. A null passed for a view leaves that
    // field null, and the first method call on it throws NullPointerException.
    this.bottomBarLayout = bottomBarLayout;
    this.navHeaderImage = navHeaderImage;
    this.menuIcon = menuIcon;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.mainRecycler = mainRecycler;
    this.bannerImage = bannerImage;
    this.searchIcon = searchIcon;
    this.progressRelative = progressRelative;
    this.backIcon = backIcon;
    this.drawerLayout = drawerLayout;
    this.closeIcon = closeIcon;
    this.fullscreenFrame = fullscreenFrame;
    this.pageIndicator = pageIndicator;
    this.thumbnailImage = thumbnailImage;
    this.genreLayout = genreLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.historyLayout = historyLayout;
    this.favoritesLayout = favoritesLayout;
    this.settingsLayout = settingsLayout;
    this.hintIcon = hintIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.gridCoverImage = gridCoverImage;
    this.nativeAdLayout = nativeAdLayout;
    this.navigationView = navigationView;
    this.notificationIcon = notificationIcon;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.loadingBar = loadingBar;
    this.posterImage = posterImage;
    this.retryButton = retryButton;
    this.listRecycler = listRecycler;
    // The emptyLayout field takes the parameter named emptyLayout2, so callers must pass the
    // intended layout in that position.
    this.emptyLayout = emptyLayout2;
    this.carouselRecycler = carouselRecycler;
    this.featuredRecycler = featuredRecycler;
    this.trendingRecycler = trendingRecycler;
    this.latestRecycler = latestRecycler;
    this.genreRecycler = genreRecycler;
    this.upcomingRecycler = upcomingRecycler;
    this.popularRecycler = popularRecycler;
    this.topRatedRecycler = topRatedRecycler;
    this.kidsRecycler = kidsRecycler;
    this.animeRecycler = animeRecycler;
    this.moviesRecycler = moviesRecycler;
    this.seriesRecycler = seriesRecycler;
    this.historyRecycler = historyRecycler;
    this.favoriteRecycler = favoriteRecycler;
    this.watchlistRecycler = watchlistRecycler;
    this.suggestionRecycler = suggestionRecycler;
    this.scrollContainer = scrollContainer;
    this.shareIcon = shareIcon;
    this.refreshLayout = refreshLayout;
    this.ratingImage = ratingImage;
    this.appToolbar = appToolbar;
    this.closeButtonIcon = closeButtonIcon;
    this.playIcon = playIcon;
    this.errorFrame = errorFrame;
    this.webFrame = webFrame;
    // Once this last assignment runs, every field is fixed for the life of the binding.
    this.webView = webView;
  }
}
