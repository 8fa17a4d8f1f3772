/*
 * Binds the main screen layout. The public constructor obtains 14 slots from o() using
 * sViewsWithIds and casts slots 1 to 13 into the base constructor: an app bar, a view pager, a
 * bottom navigation view, and several frame, linear, relative and ad banner containers. It then
 * clears the tag of the root constraint layout in slot 0, registers itself on the root view and
 * calls l(). l(), j() and g() set, test and clear one synchronized dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zanime_newapp.R;

public class MainActivityBinding2 extends MainActivityBindingBase  {

    /**
     * Slot numbers follow this map: R.id.navigation is put at 13, so bindings[13] is cast to
     * BottomNavigationView and passed as the tenth widget argument. Changing an entry without
     * moving its cast would make a cast fail or bind the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public MainActivityBinding2(androidx.databinding.f_2 bindingComponent, View root) {
        // The count 14 is one more than the 13 map entries; index 0 is left out of the map and
        // read as the root layout.
        this(bindingComponent, root, o(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private MainActivityBinding2(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.appodeal.ads.BannerView) bindings[11]
                , (com.appnext.banners.BannerView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
                , (com.startapp.sdk.ads.banner.Banner) bindings[12]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        v();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        // Returns false whatever is passed.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 4);
        sViewsWithIds.put(R.id.bannerAppNext, 5);
        sViewsWithIds.put(R.id.maxAdView, 6);
        sViewsWithIds.put(R.id.bannerContainerIron, 7);
        sViewsWithIds.put(R.id.unity_banner_view_container, 8);
        sViewsWithIds.put(R.id.banner_container, 9);
        sViewsWithIds.put(R.id.ad_view_container, 10);
        sViewsWithIds.put(R.id.appodealBannerView, 11);
        sViewsWithIds.put(R.id.startAppBanner, 12);
        sViewsWithIds.put(R.id.navigation, 13);
    }
}
