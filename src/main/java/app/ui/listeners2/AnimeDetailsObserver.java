/*
 * Fills the anime details screen from LiveData results, and the int type chooses which result a
 * given instance expects. The type-0 instance receives the Media record and binds its fields into
 * the activity's views. It requests related titles, and credits and favorite status when settings
 * call for them, and registers instances of types 3, 2 and 1 on the LiveData those requests post
 * to. It also sets up ads for non-premium users and wires the screen's buttons. The other types
 * each render one later result: favorite status, a cast list or related titles. All instances
 * share state through fields on the activity, such as anime, castFromMedia and isFavorite.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.mediation.ads.MaxAdView;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.zanime_newapp.R;
import com.zanime_newapp.data.local.entity.Animes;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.Genre;
import com.zanime_newapp.ui.animes.AnimeDetailsActivity;
import com.zanime_newapp.ui.viewmodels.AnimeViewModel;
import com.zanime_newapp.ui.viewmodels.LoginViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import adapters.SeasonAdapter;
import app.model.AnimeInfo;
import app.handlers.LiveDataPoster;
import app.handlers.LoginErrorHandler;
import app.handlers.AnimeErrorHandler;
import app.model.CreditsResponse;
import relateds.RelatedAdapter;
import app.model.AccessCodeResponse;
import util.AppUtils;
import util.GridSpacingItemDecoration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class AnimeDetailsObserver implements Observer {
    // Selects which LiveData result this observer handles
    public final int type;
    /**
     * The activity also serves as the LifecycleOwner for every observe call in case 0, so those
     * observers follow the activity's lifecycle.
     */
    public final AnimeDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Type 0 expects a Media, type 1 an AccessCodeResponse, type 2 a CreditsResponse, and any
        // other value an AnimeInfo. A payload of another class throws ClassCastException.
        switch (this.type) {
            case 0:
                AnimeDetailsActivity activity = this.activity;
                Media media = (Media) obj;
                // The Media id is passed as both of the first two Animes arguments.
                activity.anime = new Animes(media.getId(), media.getId(), media.getName(), media.getPosterPath());
                activity.anime.genres = media.getGenres();
                String posterPath = media.getPosterPath();
                AppUtils.loadImage(activity, activity.binding.imagePoster, posterPath);
                String name = media.getName();
                activity.binding.textTitle.setText(name);
                // Season views are set only when the list is non-empty. Otherwise textSeasons and
                // the spinner keep their previous state, and no selection listener is attached.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    activity.binding.textSeasons.setText("Seasons: " + media.getSeasons().size());
                    activity.binding.seasonSpinner.setItem(media.getSeasons());
                    activity.binding.seasonSpinner.setSelection(0);
                    activity.binding.seasonSpinner.setOnItemSelectedListener(new SourceSelectListener(activity, media));
                }
                // The flag is set before checkAllDataLoaded runs, so that call already sees
                // mediaLoaded as true.
                activity.mediaLoaded = true;
                activity.checkAllDataLoaded();
                String firstAirDate = media.getFirstAirDate();
                TextView textView = activity.binding.textReleaseYear;
                // A null or blank date clears the year text. Otherwise the value is parsed as
                // yyyy-MM-dd and reformatted to the year alone, so "2019-04-05" gives "2019". A
                // value that fails to parse is logged and leaves textReleaseYear unchanged.
                if (firstAirDate == null || firstAirDate.trim().isEmpty()) {
                    textView.setText("");
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(firstAirDate)));
                    } catch (ParseException e) {
                        Timber.d("%s", Arrays.toString(e.getStackTrace()));
                    }
                }
                String overview = media.getOverview();
                activity.binding.textOverview.setText(overview);
                float voteAverage = media.getVoteAverage();
                activity.binding.textRating.setText(String.valueOf(voteAverage));
                // The bar shows half the numeric rating: a voteAverage of 8.4 sets the bar to 4.2,
                // while textRating shows "8.4".
                activity.binding.ratingBar.setRating(voteAverage / 2.0f);
                List<Genre> genres = media.getGenres();
                // Joins the genre names with ", ", so Action and Drama give "Action, Drama". A
                // null genre list throws NullPointerException when the loop starts.
                StringBuilder genreNames = new StringBuilder();
                for (Genre genre : genres) {
                    if (genreNames.length() > 0) genreNames.append(", ");
                    genreNames.append(genre.getName());
                }
                activity.binding.textGenre.setText(genreNames);
                // Each pass overwrites mediaGenre, so it ends as the last genre's name. With no
                // genres it keeps its earlier value.
                for (Genre genre2 : genres) {
                    activity.mediaGenre = genre2.getName();
                }
                activity.binding.backButton.setOnClickListener(new com.paypal.pyplcheckout.utils.ViewClickDispatcher(activity));
                String views = media.getViews();
                // views must be a decimal integer string. Null or any other text makes parseInt
                // throw NumberFormatException, which stops onChanged before every later step. The
                // same holds for media.getId(), which is parsed on the next line.
                activity.binding.textViewsCount.setText(activity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                int parseInt = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = activity.animeViewModel;
                // The related-titles call runs on the IO scheduler and delivers on the main
                // thread. cache lets later subscribers replay its result instead of repeating the
                // call. LiveDataPoster posts results into animeInfoLiveData, and errors go to
                // AnimeErrorHandler.
                Observable relatedRequest = animeViewModel.repository.apiService.getAnimeRelateds(parseInt, animeViewModel.tokenManager.getToken().getAccessToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                LambdaObserver relatedObserver = new LambdaObserver<>(new LiveDataPoster(animeViewModel.animeInfoLiveData, 2), new AnimeErrorHandler(animeViewModel, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                relatedRequest.subscribe(relatedObserver);
                // Adding the observer to the view model's CompositeDisposable lets clearing that
                // container cancel the request.
                animeViewModel.compositeDisposable.add(relatedObserver);
                // The type-3 observer is registered after the request is subscribed. LiveData
                // hands its latest value to an observer when it becomes active, so a result posted
                // before this line still reaches it.
                activity.animeViewModel.animeInfoLiveData.observe(activity, new AnimeDetailsObserver(activity, 3));
                // Only the exact string "IMDB" selects the network credits path, and a null cast
                // option throws NullPointerException here. In that path a null tmdbId leaves
                // recyclerViewCast without an adapter.
                if (activity.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        // castFromMedia is set to false before the credits request starts, and the
                        // type-2 observer reads it later when it builds its adapter.
                        activity.castFromMedia = false;
                        new SeasonAdapter(activity.settingsManager, activity, false);
                        AnimeViewModel animeViewModel2 = activity.animeViewModel;
                        int parseInt2 = Integer.parseInt(media.getTmdbId());
                        // Credits are requested by tmdbId with the TMDB key from settings rather
                        // than the user's access token.
                        Observable creditsRequest = animeViewModel2.repository.apiService.getTvCredits(parseInt2, animeViewModel2.settingsManager.getSettings().getTmdbKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                        LambdaObserver creditsObserver = new LambdaObserver<>(new LiveDataPoster(animeViewModel2.creditsLiveData, 3), new AnimeErrorHandler(animeViewModel2, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        creditsRequest.subscribe(creditsObserver);
                        animeViewModel2.compositeDisposable.add(creditsObserver);
                        activity.animeViewModel.creditsLiveData.observe(activity, new AnimeDetailsObserver(activity, 2));
                    }
                } else {
                    // Every other cast option takes the cast list from media.getCast() with
                    // castFromMedia set to true, and no credits request is made.
                    activity.castFromMedia = true;
                    SeasonAdapter seasonAdapter = new SeasonAdapter(activity.settingsManager, activity, true);
                    seasonAdapter.items = media.getCast();
                    seasonAdapter.notifyDataSetChanged();
                    activity.binding.recyclerViewCast.setAdapter(seasonAdapter);
                }
                // finishAffinity finishes this activity and those below it in the task, but it
                // does not return early, so the rest of this branch still runs.
                if (!activity.appVerified) {
                    activity.finishAffinity();
                }
                // A premium value of 1 takes the else branch, which hides the ad containers. Any
                // other value sets up each ad source whose setting allows it. A null premium value
                // throws on intValue.
                if (activity.authManager.getUserInfo().getPremium().intValue() != 1) {
                    if (activity.settingsManager.getSettings().getCustomBannerImage() != null && activity.settingsManager.getSettings().getCustomBannerEnabled() == 1) {
                        AppUtils.loadCustomBanner(activity, activity.binding.customBanner, activity.settingsManager.getSettings().getCustomBannerImage());
                    }
                    activity.loadAds();
                    // From here most ad sources are gated by their own settings flag equal to 1.
                    // The AppNext blocks check only that a placement id is set, and the Vungle
                    // banner checks only canPlayAd.
                    if (activity.settingsManager.getSettings().getAppodealBanner() == 1) {
                        Appodeal.setBannerViewId(R.id.appodealBannerView);
                        Appodeal.show(activity, 64);
                    }
                    if (activity.settingsManager.getSettings().getAppodealInterstitial() == 1) {
                        Appodeal.show(activity, 3);
                    }
                    if (activity.settingsManager.getSettings().getStartappBanner() == 1) {
                        activity.binding.startappBanner.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.startappBanner.setVisibility(View.GONE);
                    }
                    if (activity.settingsManager.getSettings().getStartappInterstitial() == 1) {
                        StartAppAd.showAd(activity);
                    }
                    AppUtils.showUnityInterstitial(activity, activity.settingsManager.getSettings().getUnityInterstitial(), activity.settingsManager.getSettings().getUnityInterstitialPlacementId(), UnityAdsImplementation.isReady(), activity.settingsManager);
                    if (activity.settingsManager.getSettings().getUnityBanner() == 1) {
                        // The 320 by 50 banner is kept in activity.unityBannerView, added to its
                        // container, then loaded, and BannerListener2 receives its events.
                        BannerView bannerView = new BannerView(activity, activity.settingsManager.getSettings().getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
                        activity.unityBannerView = bannerView;
                        bannerView.setListener(new BannerListener2(activity));
                        activity.binding.unityBannerContainer.addView(activity.unityBannerView);
                        activity.unityBannerView.load();
                    }
                    // The native ad needs both the flag and a non-null unit id. Otherwise both
                    // native ad views are hidden.
                    if (activity.settingsManager.getSettings().getFacebookNative() == 1 && activity.settingsManager.getSettings().getFacebookNativeUnitId() != null) {
                        NativeAd nativeAd = new NativeAd(activity, activity.settingsManager.getSettings().getFacebookNativeUnitId());
                        activity.facebookNativeAd = nativeAd;
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new AnimeNativeAdListener(activity)).build());
                    } else {
                        activity.binding.nativeAdContainer.setVisibility(View.GONE);
                        activity.binding.nativeAdLayout.setVisibility(View.GONE);
                    }
                    if (activity.settingsManager.getSettings().getAdmobNative() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnitId());
                        // Loaded native ads go to AnimeCastAdListener with type 2, and load events
                        // go to AnimeAdListener. The VideoOptions use the builder's defaults.
                        builder.forNativeAd(new AnimeCastAdListener(activity, 2));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        builder.withAdListener(new AnimeAdListener(activity)).build().loadAd(new AdRequest.Builder().build());
                    }
                    if (activity.settingsManager.getSettings().getIronsourceBanner() == 1) {
                        activity.bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                        // Adds the banner at index 0 with a width of -1 (MATCH_PARENT) and a
                        // height of -2 (WRAP_CONTENT).
                        activity.binding.ironsourceBannerContainer.addView(activity.bannerLayout, 0, new FrameLayout.LayoutParams(-1, -2));
                        activity.bannerLayout.setBannerListener(new BannerAdListener(activity));
                        IronSource.loadBanner(activity.bannerLayout, activity.settingsManager.getSettings().getIronsourceBannerPlacementName());
                    }
                    if (activity.settingsManager.getSettings().getIronsourceInterstitial() == 1) {
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new InterstitialAdListener2(activity));
                    }
                    if (activity.settingsManager.getSettings().getAppNextPlacementId() != null) {
                        activity.binding.appnextBanner.setPlacementId(activity.settingsManager.getSettings().getAppNextPlacementId());
                        activity.binding.appnextBanner.setBannerSize(BannerSize.BANNER);
                        activity.binding.appnextBanner.loadAd(new BannerAdRequest());
                    }
                    if (activity.settingsManager.getSettings().getAppNextPlacementId() != null) {
                        Interstitial interstitial = new Interstitial(activity, activity.settingsManager.getSettings().getAppNextPlacementId());
                        interstitial.loadAd();
                        interstitial.showAd();
                        interstitial.setOnAdLoadedCallback(AdLoadedListener.ANIME_DETAILS);
                        interstitial.setOnAdOpenedCallback(AdOpenedListener.ANIME_DETAILS);
                        interstitial.setOnAdClickedCallback(AdClickListener.animeInstance);
                        interstitial.setOnAdClosedCallback(AdClosedListener.closeAnime);
                        interstitial.setOnAdErrorCallback(AdErrorListener.animeError);
                    }
                    BannerAdConfig bannerAdConfig = new BannerAdConfig();
                    bannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                    // No settings flag gates this banner. It is added only when canPlayAd reports
                    // the placement ready for the BANNER size.
                    if (Banners.canPlayAd(activity.settingsManager.getSettings().getVungleBannerPlacementId(), bannerAdConfig.getAdSize())) {
                        VungleBanner vungleBanner = Banners.getBanner(activity.settingsManager.getSettings().getVungleBannerPlacementId(), bannerAdConfig, new AdCallbackStub(activity));
                        activity.binding.vungleBannerContainer.addView(vungleBanner);
                    }
                    if (activity.settingsManager.getSettings().getVungleInterstitial() == 1) {
                        Vungle.loadAd(activity.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdLoadCallback(activity));
                        Vungle.playAd(activity.settingsManager.getSettings().getVungleInterstitialPlacementId(), new AdConfig(), new AdEventListener2(activity));
                    }
                    if (activity.settingsManager.getSettings().getApplovinBanner() == 1 && activity.maxInterstitialAd.isReady()) {
                        activity.maxInterstitialAd.showAd();
                    }
                    if (activity.settingsManager.getSettings().getApplovinBanner() == 1) {
                        MaxAdView maxAdView = new MaxAdView(activity.settingsManager.getSettings().getApplovinBannerUnitId(), activity);
                        activity.binding.maxBannerContainer.addView(maxAdView);
                        maxAdView.loadAd();
                        maxAdView.setListener(new AppLovinAdListener(activity));
                        maxAdView.setRevenueListener(com.criteo.publisher.m0_2.r);
                    }
                } else {
                    // For premium users every container listed here is set to GONE, and this path
                    // makes no ad SDK call.
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.customBanner.setVisibility(View.GONE);
                    activity.binding.adViewContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdsLayout.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdLayout.setVisibility(View.GONE);
                }
                // The play and favorite buttons share AnimeActionClickListener, told apart by type
                // 0 and type 1.
                activity.binding.playButton.setOnClickListener(new AnimeActionClickListener(activity, media, 0));
                // The server favorite check runs only when online favorites are enabled and an
                // access token exists. Otherwise the local watchlist, keyed by the parsed media
                // id, picks the icon at once.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    Observable favoriteRequest = loginViewModel.authRepository.apiService.isAnimeFavorite(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache();
                    LambdaObserver favoriteObserver = new LambdaObserver<>(new LiveDataPoster(loginViewModel.favoriteLiveData, 29), new LoginErrorHandler(loginViewModel, 6), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    favoriteRequest.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    // The online result is handled by the type-1 observer, which also sets
                    // isFavorite.
                    activity.loginViewModel.favoriteLiveData.observe(activity, new AnimeDetailsObserver(activity, 1));
                } else if (activity.mediaRepository.isAnimeInWatchlist(Integer.parseInt(media.getId()))) {
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                // Watch history for this id under the "anime" kind is observed with the activity
                // as lifecycle owner, and UiUpdateCallback applies each value.
                activity.mediaRepository.historyDao.getHistory(Integer.parseInt(media.getId()), "anime").observe(activity, new UiUpdateCallback(activity, media));
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(activity, media));
                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBar);
                // The share button gets a FavoriteClickListener bound to this media.
                activity.binding.shareButton.setOnClickListener(new FavoriteClickListener(activity, media));
                activity.binding.favoriteButton.setOnClickListener(new AnimeActionClickListener(activity, media, 1));
                return;
            case 1:
                AnimeDetailsActivity activity2 = this.activity;
                AccessCodeResponse accessCodeResponse = (AccessCodeResponse) obj;
                // Only status 1 counts as in favorites. Every other status shows the add icon and
                // clears isFavorite.
                if (accessCodeResponse.getStatus() == 1) {
                    activity2.isFavorite = true;
                    activity2.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                activity2.isFavorite = false;
                activity2.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
            case 2:
                AnimeDetailsActivity animeDetailsActivity = this.activity;
                CreditsResponse creditsResponse = (CreditsResponse) obj;
                // A new adapter is built on each credits result, using the activity's
                // castFromMedia as its flag, and it replaces any adapter already on
                // recyclerViewCast.
                SeasonAdapter seasonAdapter2 = new SeasonAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.castFromMedia);
                seasonAdapter2.items = creditsResponse.getCast();
                seasonAdapter2.notifyDataSetChanged();
                animeDetailsActivity.binding.recyclerViewCast.setAdapter(seasonAdapter2);
                return;
            default:
                AnimeDetailsActivity animeDetailsActivity2 = this.activity;
                AnimeInfo animeInfo = (AnimeInfo) obj;
                RelatedAdapter relatedAdapter = new RelatedAdapter();
                relatedAdapter.items = animeInfo.getRelateds();
                relatedAdapter.notifyDataSetChanged();
                animeDetailsActivity2.binding.relatedRecyclerView.setAdapter(relatedAdapter);
                animeDetailsActivity2.binding.relatedRecyclerView.setHasFixedSize(true);
                animeDetailsActivity2.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, and false keeps the list in normal order.
                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(animeDetailsActivity2, 0, false);
                animeDetailsActivity2.binding.relatedRecyclerView.setLayoutManager(linearLayoutManager);
                animeDetailsActivity2.binding.relatedRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.getSpacing(animeDetailsActivity2, 0), true));
                // The empty-state text is visible exactly when the adapter reports no related
                // items.
                if (relatedAdapter.getItemCount() == 0) {
                    animeDetailsActivity2.binding.noRelatedText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    animeDetailsActivity2.binding.noRelatedText.setVisibility(View.GONE);
                    return;
                }
        }
    }

    /**
     * The type set here decides, for the whole life of the instance, which payload class onChanged
     * casts to.
     */
    public AnimeDetailsObserver(AnimeDetailsActivity animeDetailsActivity, int i) {
        this.type = i;
        this.activity = animeDetailsActivity;
    }
}
