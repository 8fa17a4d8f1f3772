/*
 * Holds the views of a details screen as final fields: poster and title texts, a resume block with
 * its own progress bar, the related list with its empty-state layout, back, share, favorite and
 * report icons, a loading bar, a bottom sheet and banner containers. The constructor forwards
 * binding component, root and local field count to ViewDataBinding and then stores all thirty-two
 * views in parameter order, with no null check.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a details screen without toolbar: poster, resume bar, texts, related list and banners. */
public abstract class MovieDetailBindingBase extends ViewDataBinding {
  public final android.widget.ImageView PlayButtonIcon;
  /**
   * Several banner fields of different types are held, some plain containers and some ad library
   * views; nothing in this class picks which one is used.
   */
  public final android.widget.FrameLayout VungleBannerContainerIron;
  public final android.widget.FrameLayout adViewContainer;
  public final com.appodeal.ads.BannerView appodealBannerView;
  public final android.widget.ImageView backbutton;
  public final com.appnext.banners.BannerView bannerAppNext;
  public final android.widget.LinearLayout bannerContainer;
  public final android.widget.FrameLayout bannerContainerIron;
  public final android.widget.FrameLayout bottomSheet;
  /**
   * rootLayout is a ConstraintLayout and myCoordinatorLayout a separate CoordinatorLayout; the
   * subclass decides which one is the binding's root view, not this class.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * epResumeTitle, resumeLinear, resumePlayProgress and resumeProgressBar make up the resume
   * block. They are independent fields, and this class sets none of their state.
   */
  public final android.widget.TextView epResumeTitle;
  public final android.widget.ImageView favoriteIcon;
  /**
   * Typed as the app's GridItemImageView, while MovieDetailBindingBase2 declares the same field
   * name as a plain ImageView, so the two fields have different declared types.
   */
  public final com.zanime_newapp.util.GridItemImageView imageMoviePoster;
  public final androidx.core.widget.NestedScrollView itemDetailContainer;
  public final android.widget.FrameLayout maxAdView;
  public final android.widget.TextView mgenres;
  public final android.widget.TextView moviePremuim;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout;
  /**
   * progressBar and resumeProgressBar are both ProgressBar, so swapping them in a subclass call
   * would compile and wire the wrong bar.
   */
  public final android.widget.ProgressBar progressBar;
  /**
   * relatedNotFound and rvMylike are separate views; nothing here switches between the list and
   * its empty block.
   */
  public final android.widget.LinearLayout relatedNotFound;
  public final android.widget.ImageView report;
  public final android.widget.LinearLayout resumeLinear;
  public final android.widget.LinearLayout resumePlayProgress;
  public final android.widget.ProgressBar resumeProgressBar;
  public final androidx.recyclerview.widget.RecyclerView rvMylike;
  public final android.widget.ImageView shareIcon;
  public final com.startapp.sdk.ads.banner.Banner startAppBanner;
  public final android.widget.TextView textMovieTitle;
  public final android.widget.TextView textOverviewLabel;
  public final android.widget.TextView timeRemaning;
  public final android.widget.RelativeLayout unityBannerViewContainer;
  public final android.widget.TextView viewMovieViews;

  /**
   * Many parameters share a type, such as the TextViews and FrameLayouts, so the compiler does not
   * catch a subclass passing two of them in the wrong order.
   */
  public MovieDetailBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView PlayButtonIcon
    , android.widget.FrameLayout VungleBannerContainerIron
    , android.widget.FrameLayout adViewContainer
    , com.appodeal.ads.BannerView appodealBannerView
    , android.widget.ImageView backbutton
    , com.appnext.banners.BannerView bannerAppNext
    , android.widget.LinearLayout bannerContainer
    , android.widget.FrameLayout bannerContainerIron
    , android.widget.FrameLayout bottomSheet
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.TextView epResumeTitle
    , android.widget.ImageView favoriteIcon
    , com.zanime_newapp.util.GridItemImageView imageMoviePoster
    , androidx.core.widget.NestedScrollView itemDetailContainer
    , android.widget.FrameLayout maxAdView
    , android.widget.TextView mgenres
    , android.widget.TextView moviePremuim
    , androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout
    , android.widget.ProgressBar progressBar
    , android.widget.LinearLayout relatedNotFound
    , android.widget.ImageView report
    , android.widget.LinearLayout resumeLinear
    , android.widget.LinearLayout resumePlayProgress
    , android.widget.ProgressBar resumeProgressBar
    , androidx.recyclerview.widget.RecyclerView rvMylike
    , android.widget.ImageView shareIcon
    , com.startapp.sdk.ads.banner.Banner startAppBanner
    , android.widget.TextView textMovieTitle
    , android.widget.TextView textOverviewLabel
    , android.widget.TextView timeRemaning
    , android.widget.RelativeLayout unityBannerViewContainer
    , android.widget.TextView viewMovieViews
    ) {
    // localFieldCount passes through unchanged; this base observes no variables.
    super(bindingComponent, root, localFieldCount);
    this.PlayButtonIcon = PlayButtonIcon;
    this.VungleBannerContainerIron = VungleBannerContainerIron;
    this.adViewContainer = adViewContainer;
    this.appodealBannerView = appodealBannerView;
    this.backbutton = backbutton;
    this.bannerAppNext = bannerAppNext;
    this.bannerContainer = bannerContainer;
    this.bannerContainerIron = bannerContainerIron;
    this.bottomSheet = bottomSheet;
    this.rootLayout = rootLayout;
    this.epResumeTitle = epResumeTitle;
    this.favoriteIcon = favoriteIcon;
    this.imageMoviePoster = imageMoviePoster;
    this.itemDetailContainer = itemDetailContainer;
    this.maxAdView = maxAdView;
    this.mgenres = mgenres;
    this.moviePremuim = moviePremuim;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.progressBar = progressBar;
    this.relatedNotFound = relatedNotFound;
    this.report = report;
    this.resumeLinear = resumeLinear;
    this.resumePlayProgress = resumePlayProgress;
    this.resumeProgressBar = resumeProgressBar;
    this.rvMylike = rvMylike;
    this.shareIcon = shareIcon;
    this.startAppBanner = startAppBanner;
    this.textMovieTitle = textMovieTitle;
    this.textOverviewLabel = textOverviewLabel;
    this.timeRemaning = timeRemaning;
    this.unityBannerViewContainer = unityBannerViewContainer;
    this.viewMovieViews = viewMovieViews;
  }
}
