/*
 * Holds the views of the movie details screen as final fields: app bar and toolbar, and the
 * poster, title, release, genre and rating views. It also holds a resume block with a button and
 * two progress bars, the trailer, cast and related lists, a native ad layout with its own views
 * and call-to-action button, and several banner containers. The constructor forwards binding
 * component, root and local field count to ViewDataBinding and then stores all fifty-six views in
 * parameter order. No method here shows, hides or fills a view; callers only read the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the movie details screen: poster, resume bar, texts, trailers, cast, related, native ad and banners. */
public abstract class MovieDetailBindingBase2 extends ViewDataBinding {
  public final android.widget.ImageView PlayButtonIcon;
  /**
   * Typed as a LinearLayout, not a RecyclerView, so no list adapter can be set on it.
   */
  public final android.widget.LinearLayout RecycleViewTrailerLayout;
  public final android.widget.FrameLayout VungleBannerContainerIron;
  /**
   * adChoicesContainer, flAdplaceholder and adcolonyAdContainer are ad holders in addition to the
   * banner containers; each is a plain layout with no behavior here.
   */
  public final android.widget.LinearLayout adChoicesContainer;
  public final android.widget.FrameLayout adViewContainer;
  public final android.widget.RelativeLayout adcolonyAdContainer;
  public final com.google.android.material.appbar.AppBarLayout appbar;
  public final com.appodeal.ads.BannerView appodealBannerView;
  public final android.widget.ImageView backbutton;
  public final com.appnext.banners.BannerView bannerAppNext;
  /**
   * The banner fields mix plain layouts and ad library views; nothing in this class picks which
   * one is used.
   */
  public final android.widget.LinearLayout bannerContainer;
  public final android.widget.FrameLayout bannerContainerIron;
  public final android.widget.FrameLayout bottomSheet;
  /**
   * rootLayout and myCoordinatorLayout are separate views; the subclass decides which one is the
   * binding's root.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView dotGenre;
  public final android.widget.ImageView downloadMovie;
  public final android.widget.TextView epResumeTitle;
  /**
   * favoriteIcon, report, shareIcon, downloadMovie and backbutton are plain ImageViews; this class
   * attaches no click handling to them.
   */
  public final android.widget.ImageView favoriteIcon;
  public final android.widget.FrameLayout flAdplaceholder;
  /**
   * A plain ImageView here, while MovieDetailBindingBase declares the same name as a
   * GridItemImageView.
   */
  public final android.widget.ImageView imageMoviePoster;
  public final androidx.core.widget.NestedScrollView itemDetailContainer;
  public final android.widget.FrameLayout maxAdView;
  public final android.widget.TextView mgenres;
  public final android.widget.TextView moviePremuim;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout;
  public final android.widget.TextView nativeAdBody;
  public final android.widget.Button nativeAdCallToAction;
  /**
   * nativeAdIcon and nativeAdMedia are both MediaView, so a subclass that swaps them still
   * compiles but fills the wrong slot.
   */
  public final com.facebook.ads.MediaView nativeAdIcon;
  /**
   * nativeAdLayout is the ad library's NativeAdLayout and nativeAdLayout2 is a plain LinearLayout;
   * they are distinct views of different types.
   */
  public final com.facebook.ads.NativeAdLayout nativeAdLayout;
  public final android.widget.LinearLayout nativeAdLayout2;
  public final com.facebook.ads.MediaView nativeAdMedia;
  public final android.widget.TextView nativeAdSocialContext;
  public final android.widget.TextView nativeAdSponsoredLabel;
  public final android.widget.TextView nativeAdTitle;
  /**
   * Three ProgressBars are held: progressBar, resumeProgressBar and resumeProgressCheck. Because
   * they share a type, the compiler does not check their order in a subclass call.
   */
  public final android.widget.ProgressBar progressBar;
  /**
   * ratingBar holds the bar and viewMovieRating is a separate TextView; setting one does not
   * update the other.
   */
  public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
  /**
   * recyclerViewCastMovieDetail and rvMylike are both RecyclerViews. Each needs its own adapter
   * and layout manager before it shows items.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCastMovieDetail;
  public final android.widget.LinearLayout relatedNotFound;
  public final android.widget.ImageView report;
  public final android.widget.LinearLayout resumeLinear;
  /**
   * A Button distinct from the PlayButtonIcon image; the two are separate views.
   */
  public final android.widget.Button resumePlay;
  public final android.widget.LinearLayout resumePlayProgress;
  public final android.widget.ProgressBar resumeProgressBar;
  public final android.widget.ProgressBar resumeProgressCheck;
  public final androidx.recyclerview.widget.RecyclerView rvMylike;
  /**
   * serieName, textMovieTitle and textMovieRelease are separate TextViews, and this class fills
   * none of them.
   */
  public final android.widget.TextView serieName;
  public final android.widget.ImageView shareIcon;
  public final com.startapp.sdk.ads.banner.Banner startAppBanner;
  public final android.widget.TextView textMovieRelease;
  public final android.widget.TextView textMovieTitle;
  public final android.widget.TextView textOverviewLabel;
  public final android.widget.TextView timeRemaning;
  /**
   * Unlike MovieDetailBindingBase, this screen also carries a Toolbar and an AppBarLayout.
   */
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.RelativeLayout unityBannerViewContainer;
  public final android.widget.TextView viewMovieRating;
  public final android.widget.TextView viewMovieViews;

  /**
   * The fifty-six views follow the field order. A subclass must pass its mapped views in exactly
   * this order, since many share a type.
   */
  public MovieDetailBindingBase2(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView PlayButtonIcon
    , android.widget.LinearLayout RecycleViewTrailerLayout
    , android.widget.FrameLayout VungleBannerContainerIron
    , android.widget.LinearLayout adChoicesContainer
    , android.widget.FrameLayout adViewContainer
    , android.widget.RelativeLayout adcolonyAdContainer
    , com.google.android.material.appbar.AppBarLayout appbar
    , com.appodeal.ads.BannerView appodealBannerView
    , android.widget.ImageView backbutton
    , com.appnext.banners.BannerView bannerAppNext
    , android.widget.LinearLayout bannerContainer
    , android.widget.FrameLayout bannerContainerIron
    , android.widget.FrameLayout bottomSheet
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.TextView dotGenre
    , android.widget.ImageView downloadMovie
    , android.widget.TextView epResumeTitle
    , android.widget.ImageView favoriteIcon
    , android.widget.FrameLayout flAdplaceholder
    , android.widget.ImageView imageMoviePoster
    , androidx.core.widget.NestedScrollView itemDetailContainer
    , android.widget.FrameLayout maxAdView
    , android.widget.TextView mgenres
    , android.widget.TextView moviePremuim
    , androidx.coordinatorlayout.widget.CoordinatorLayout myCoordinatorLayout
    , android.widget.TextView nativeAdBody
    , android.widget.Button nativeAdCallToAction
    , com.facebook.ads.MediaView nativeAdIcon
    , com.facebook.ads.NativeAdLayout nativeAdLayout
    , android.widget.LinearLayout nativeAdLayout2
    , com.facebook.ads.MediaView nativeAdMedia
    , android.widget.TextView nativeAdSocialContext
    , android.widget.TextView nativeAdSponsoredLabel
    , android.widget.TextView nativeAdTitle
    , android.widget.ProgressBar progressBar
    , androidx.appcompat.widget.AppCompatRatingBar ratingBar
    , androidx.recyclerview.widget.RecyclerView recyclerViewCastMovieDetail
    , android.widget.LinearLayout relatedNotFound
    , android.widget.ImageView report
    , android.widget.LinearLayout resumeLinear
    , android.widget.Button resumePlay
    , android.widget.LinearLayout resumePlayProgress
    , android.widget.ProgressBar resumeProgressBar
    , android.widget.ProgressBar resumeProgressCheck
    , androidx.recyclerview.widget.RecyclerView rvMylike
    , android.widget.TextView serieName
    , android.widget.ImageView shareIcon
    , com.startapp.sdk.ads.banner.Banner startAppBanner
    , android.widget.TextView textMovieRelease
    , android.widget.TextView textMovieTitle
    , android.widget.TextView textOverviewLabel
    , android.widget.TextView timeRemaning
    , androidx.appcompat.widget.Toolbar toolbar
    , android.widget.RelativeLayout unityBannerViewContainer
    , android.widget.TextView viewMovieRating
    , android.widget.TextView viewMovieViews
    ) {
    // localFieldCount passes through unchanged; this base observes no variables.
    super(bindingComponent, root, localFieldCount);
    // Each argument is stored as given, with no null check, so a null view stays null in its field
    // and fails only when a caller uses it.
    this.PlayButtonIcon = PlayButtonIcon;
    this.RecycleViewTrailerLayout = RecycleViewTrailerLayout;
    this.VungleBannerContainerIron = VungleBannerContainerIron;
    this.adChoicesContainer = adChoicesContainer;
    this.adViewContainer = adViewContainer;
    this.adcolonyAdContainer = adcolonyAdContainer;
    this.appbar = appbar;
    this.appodealBannerView = appodealBannerView;
    this.backbutton = backbutton;
    this.bannerAppNext = bannerAppNext;
    this.bannerContainer = bannerContainer;
    this.bannerContainerIron = bannerContainerIron;
    this.bottomSheet = bottomSheet;
    this.rootLayout = rootLayout;
    this.dotGenre = dotGenre;
    this.downloadMovie = downloadMovie;
    this.epResumeTitle = epResumeTitle;
    this.favoriteIcon = favoriteIcon;
    this.flAdplaceholder = flAdplaceholder;
    this.imageMoviePoster = imageMoviePoster;
    this.itemDetailContainer = itemDetailContainer;
    this.maxAdView = maxAdView;
    this.mgenres = mgenres;
    this.moviePremuim = moviePremuim;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdLayout2 = nativeAdLayout2;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
    this.relatedNotFound = relatedNotFound;
    this.report = report;
    this.resumeLinear = resumeLinear;
    this.resumePlay = resumePlay;
    this.resumePlayProgress = resumePlayProgress;
    this.resumeProgressBar = resumeProgressBar;
    this.resumeProgressCheck = resumeProgressCheck;
    this.rvMylike = rvMylike;
    this.serieName = serieName;
    this.shareIcon = shareIcon;
    this.startAppBanner = startAppBanner;
    this.textMovieRelease = textMovieRelease;
    this.textMovieTitle = textMovieTitle;
    this.textOverviewLabel = textOverviewLabel;
    this.timeRemaning = timeRemaning;
    this.toolbar = toolbar;
    this.unityBannerViewContainer = unityBannerViewContainer;
    this.viewMovieRating = viewMovieRating;
    this.viewMovieViews = viewMovieViews;
  }
}
