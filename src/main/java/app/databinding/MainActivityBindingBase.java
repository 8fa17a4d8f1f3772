/*
 * Holds the main shell's views as final fields: fragment container, pager, bottom navigation, app
 * bar and a set of banner containers. Some of the banner containers are plain layouts and some are
 * typed as the banner views of the imported ad libraries. The protected constructor forwards
 * binding component, root and local field count to ViewDataBinding and stores each view unchanged,
 * so a subclass has to pass the views in exactly this order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/** Views of the main shell, in the order the generated binding passes them. */
public abstract class MainActivityBindingBase extends ViewDataBinding {
    /**
     * Several banner containers are kept side by side; nothing in this class chooses which one
     * shows an ad.
     */
    public final FrameLayout VungleBannerContainerIron;
    public final FrameLayout adViewContainer;
    public final AppBarLayout appBarLayout;
    public final com.appodeal.ads.BannerView appodealBannerView;
    public final com.appnext.banners.BannerView bannerAppNext;
    public final LinearLayout bannerContainer;
    public final FrameLayout bannerContainerIron;
    /**
     * Both a fragment container and a ViewPager are held; this class does not decide which one
     * hosts the screens.
     */
    public final FrameLayout fragmentContainer;
    public final FrameLayout maxAdView;
    public final BottomNavigationView navigation;
    public final Banner startAppBanner;
    public final RelativeLayout unityBannerViewContainer;
    public final ViewPager viewPager;

    protected MainActivityBindingBase(androidx.databinding.f_2 bindingComponent, View root, int localFieldCount,
            FrameLayout VungleBannerContainerIron, FrameLayout adViewContainer, AppBarLayout appBarLayout,
            com.appodeal.ads.BannerView appodealBannerView, com.appnext.banners.BannerView bannerAppNext,
            LinearLayout bannerContainer, FrameLayout bannerContainerIron, FrameLayout fragmentContainer,
            FrameLayout maxAdView, BottomNavigationView navigation, Banner startAppBanner,
            RelativeLayout unityBannerViewContainer, ViewPager viewPager) {
        // localFieldCount is passed through unchanged; this base observes no variables itself.
        super(bindingComponent, root, localFieldCount);
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.appodealBannerView = appodealBannerView;
        this.bannerAppNext = bannerAppNext;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.fragmentContainer = fragmentContainer;
        this.maxAdView = maxAdView;
        this.navigation = navigation;
        this.startAppBanner = startAppBanner;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.viewPager = viewPager;
    }
}
