/*
 * Holds, as final fields, the views of the anime and series details layouts, so the screens reach
 * them without lookups. A subclass passes almost all of them into the constructor, in the same
 * order as the fields. The last three (custom banner, play button and cast list) are instead
 * looked up by id in the root after the base is set up, so each is null when the root has no view
 * with that id. Beside the title, genre, rating, season, episode, related and resume views, the
 * fields include ad banner containers and the parts of one native ad.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the anime and series details screens, named as those screens read them. */
public abstract class AnimeDetailsBinding extends ViewDataBinding {
  /**
   * The ad containers are held here only; the binding sets nothing on them, so showing or hiding
   * each is left to the screen that uses this binding.
   */
  public final android.widget.FrameLayout vungleBannerContainer;
  public final android.widget.LinearLayout adChoicesContainer;
  public final android.widget.FrameLayout adViewContainer;
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final com.appodeal.ads.BannerView appodealBannerView;
  public final android.widget.ImageView backButton;
  public final com.appnext.banners.BannerView appnextBanner;
  public final android.widget.LinearLayout bannerContainer;
  public final android.widget.FrameLayout ironsourceBannerContainer;
  /**
   * This constraint layout is a separate argument from the root view given to ViewDataBinding, so
   * the two need not be the same view.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView dotGenre;
  public final android.widget.ImageView favoriteButton;
  public final android.widget.FrameLayout nativeAdContainer;
  public final android.widget.ImageView imagePoster;
  public final android.widget.LinearLayout progressLayout;
  public final android.widget.FrameLayout maxBannerContainer;
  public final android.widget.TextView textGenre;
  public final android.widget.TextView textReleaseYear;
  public final android.widget.TextView textSeasons;
  /**
   * Every field from nativeAdBody down to nativeAdTitle belongs to one native ad unit: its body,
   * call-to-action button, icon and media views, layout, social context, sponsored label and
   * title.
   */
  public final android.widget.TextView nativeAdBody;
  public final android.widget.Button nativeAdCallToAction;
  public final com.facebook.ads.MediaView nativeAdIcon;
  public final com.facebook.ads.NativeAdLayout nativeAdLayout;
  public final android.widget.LinearLayout nativeAdsLayout;
  public final com.facebook.ads.MediaView nativeAdMedia;
  public final android.widget.TextView nativeAdSocialContext;
  public final android.widget.TextView nativeAdSponsoredLabel;
  public final android.widget.TextView nativeAdTitle;
  /**
   * The season picker and the episode list are only held here; the binding fills no items and sets
   * no adapter.
   */
  public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonSpinner;
  public final android.widget.ProgressBar progressBar;
  public final androidx.appcompat.widget.AppCompatRatingBar ratingBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerViewEpisodes;
  public final android.widget.LinearLayout noRelatedText;
  public final android.widget.ImageView reportButton;
  /**
   * The resume views are split across the field list: resumePlay, resumeTitle and
   * resumeProgressBar sit here, while timeRemaining and resumeLayout come later. Keep that order
   * in mind when passing them.
   */
  public final android.widget.LinearLayout resumePlay;
  public final android.widget.TextView resumeTitle;
  public final android.widget.ProgressBar resumeProgressBar;
  public final androidx.recyclerview.widget.RecyclerView relatedRecyclerView;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout serieCoordinator;
  public final android.widget.TextView serieName;
  public final android.widget.TextView textOverview;
  public final android.widget.TextView textTitle;
  public final android.widget.ImageView shareButton;
  public final com.startapp.sdk.ads.banner.Banner startappBanner;
  public final android.widget.TextView timeRemaining;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.LinearLayout resumeLayout;
  public final android.widget.RelativeLayout unityBannerContainer;
  public final android.widget.TextView textRating;
  public final android.widget.TextView textViewsCount;
  /** The custom banner image (id customBanner), found in the page by id. */
  public final android.widget.ImageView customBanner;
  /** The page's play button (id playButton), found in the page by id. */
  public final android.widget.ImageView playButton;
  /** The cast list (id recycler_view_cast), found in the page by id. */
  public final androidx.recyclerview.widget.RecyclerView recyclerViewCast;

  /**
   * Takes the views in exactly the order of the fields, after the three ViewDataBinding arguments.
   * Many share a type (FrameLayout, TextView, ImageView), so a swapped pair of the same type still
   * compiles and quietly binds each field to the other view.
   */
  public AnimeDetailsBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout vungleBannerContainer
    , android.widget.LinearLayout adChoicesContainer
    , android.widget.FrameLayout adViewContainer
    , com.google.android.material.appbar.AppBarLayout appBar
    , com.appodeal.ads.BannerView appodealBannerView
    , android.widget.ImageView backButton
    , com.appnext.banners.BannerView appnextBanner
    , android.widget.LinearLayout bannerContainer
    , android.widget.FrameLayout ironsourceBannerContainer
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.TextView dotGenre
    , android.widget.ImageView favoriteButton
    , android.widget.FrameLayout nativeAdContainer
    , android.widget.ImageView imagePoster
    , android.widget.LinearLayout progressLayout
    , android.widget.FrameLayout maxBannerContainer
    , android.widget.TextView textGenre
    , android.widget.TextView textReleaseYear
    , android.widget.TextView textSeasons
    , android.widget.TextView nativeAdBody
    , android.widget.Button nativeAdCallToAction
    , com.facebook.ads.MediaView nativeAdIcon
    , com.facebook.ads.NativeAdLayout nativeAdLayout
    , android.widget.LinearLayout nativeAdsLayout
    , com.facebook.ads.MediaView nativeAdMedia
    , android.widget.TextView nativeAdSocialContext
    , android.widget.TextView nativeAdSponsoredLabel
    , android.widget.TextView nativeAdTitle
    , com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasonSpinner
    , android.widget.ProgressBar progressBar
    , androidx.appcompat.widget.AppCompatRatingBar ratingBar
    , androidx.recyclerview.widget.RecyclerView recyclerViewEpisodes
    , android.widget.LinearLayout noRelatedText
    , android.widget.ImageView reportButton
    , android.widget.LinearLayout resumePlay
    , android.widget.TextView resumeTitle
    , android.widget.ProgressBar resumeProgressBar
    , androidx.recyclerview.widget.RecyclerView relatedRecyclerView
    , androidx.core.widget.NestedScrollView scrollView
    , androidx.coordinatorlayout.widget.CoordinatorLayout serieCoordinator
    , android.widget.TextView serieName
    , android.widget.TextView textOverview
    , android.widget.TextView textTitle
    , android.widget.ImageView shareButton
    , com.startapp.sdk.ads.banner.Banner startappBanner
    , android.widget.TextView timeRemaining
    , androidx.appcompat.widget.Toolbar toolbar
    , android.widget.LinearLayout resumeLayout
    , android.widget.RelativeLayout unityBannerContainer
    , android.widget.TextView textRating
    , android.widget.TextView textViewsCount
    ) {
    // The base is set up first because it keeps the root and binding component that getRoot and
    // later rebinds rely on.
    super(bindingComponent, root, localFieldCount);
    // Each line copies one argument into the final field of the same name. Nothing is checked, so
    // a null argument leaves its field null for the life of the binding.
    this.vungleBannerContainer = vungleBannerContainer;
    this.adChoicesContainer = adChoicesContainer;
    this.adViewContainer = adViewContainer;
    this.appBar = appBar;
    this.appodealBannerView = appodealBannerView;
    this.backButton = backButton;
    this.appnextBanner = appnextBanner;
    this.bannerContainer = bannerContainer;
    this.ironsourceBannerContainer = ironsourceBannerContainer;
    this.rootLayout = rootLayout;
    this.dotGenre = dotGenre;
    this.favoriteButton = favoriteButton;
    this.nativeAdContainer = nativeAdContainer;
    this.imagePoster = imagePoster;
    this.progressLayout = progressLayout;
    this.maxBannerContainer = maxBannerContainer;
    this.textGenre = textGenre;
    this.textReleaseYear = textReleaseYear;
    this.textSeasons = textSeasons;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdsLayout = nativeAdsLayout;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.seasonSpinner = seasonSpinner;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.noRelatedText = noRelatedText;
    this.reportButton = reportButton;
    this.resumePlay = resumePlay;
    this.resumeTitle = resumeTitle;
    this.resumeProgressBar = resumeProgressBar;
    this.relatedRecyclerView = relatedRecyclerView;
    this.scrollView = scrollView;
    this.serieCoordinator = serieCoordinator;
    this.serieName = serieName;
    this.textOverview = textOverview;
    this.textTitle = textTitle;
    this.shareButton = shareButton;
    this.startappBanner = startappBanner;
    this.timeRemaining = timeRemaining;
    this.toolbar = toolbar;
    this.resumeLayout = resumeLayout;
    this.unityBannerContainer = unityBannerContainer;
    // textRating and textViewsCount are the last passed views; any new passed view must be added
    // to the parameter list, the field list and these assignments, in the same position.
    this.textRating = textRating;
    this.textViewsCount = textViewsCount;
    // Looked up rather than passed in, so subclasses need not supply these. findViewById searches
    // the whole root tree and returns null when no view has the id.
    this.customBanner = root.findViewById(com.zanime_newapp.R.id.customBanner);
    this.playButton = root.findViewById(com.zanime_newapp.R.id.playButton);
    // The cast list uses the id recycler_view_cast, unlike the camel-case ids above it, so a
    // rename in the layout must match here.
    this.recyclerViewCast = root.findViewById(com.zanime_newapp.R.id.recycler_view_cast);
  }
}
