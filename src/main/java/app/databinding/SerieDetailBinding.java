/*
 * Binds the series detail screen. The public constructor gets 51 slots from o() using
 * sViewsWithIds and passes every slot to the base class, in the order the base constructor
 * declares. The views include the toolbar and app bar, poster and rating views, text fields,
 * resume progress widgets, episode and related recycler views, a spinner, and several ad banner
 * and native ad views with their containers. It then clears the inherited rootLayout tag,
 * registers itself on the root view and calls l(). l(), j() and g() set, test and clear one dirty
 * flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zanime_newapp.R;

public class SerieDetailBinding extends AnimeDetailsBinding  {

    /**
     * Holds 50 entries, ids mapped to 1 through 50 with each slot used once; no id maps to 0, and
     * slot 0 is read as the root constraint layout. Adding a view means a new slot here, a higher
     * count in the constructor and a cast in the matching argument position.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so j() is already true before the constructor's call to l() sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SerieDetailBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // The count 51 is the 50 mapped slots plus slot 0.
        this(bindingComponent, root, o(bindingComponent, root, 51, null, sViewsWithIds));
    }
    private SerieDetailBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: R.id.toolbar
        // maps to 2, so bindings[2] is cast to Toolbar and passed 47th, while the root in slot 0
        // goes 10th. A cast that does not match the view at a slot throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.FrameLayout) bindings[43]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.appodeal.ads.BannerView) bindings[48]
                , (android.widget.ImageView) bindings[3]
                , (com.appnext.banners.BannerView) bindings[49]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.FrameLayout) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[42]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[31]
                , (android.widget.Button) bindings[32]
                , (com.facebook.ads.MediaView) bindings[25]
                , (com.facebook.ads.NativeAdLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (com.facebook.ads.MediaView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[37]
                , (android.widget.ProgressBar) bindings[41]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[36]
                , (com.startapp.sdk.ads.banner.Banner) bindings[47]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[45]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
        );
        rootLayout.setTag(null);
        // Uses the keyed tag store of the view, which the plain setTag(null) on the line above
        // does not touch.
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // v() is called only after the lock is released, so the lock is not held while it runs.
        v();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            // Non-zero means work is pending: -1 at creation, 1 after l().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            // Only the flag is reset here; no view is touched.
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        // Returns false for every argument, whatever the field id.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.serie_name, 4);
        sViewsWithIds.put(R.id.serieCoordinator, 5);
        sViewsWithIds.put(R.id.image_movie_poster, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.topResume, 8);
        sViewsWithIds.put(R.id.resumePlay, 9);
        sViewsWithIds.put(R.id.resumePlayTitle, 10);
        sViewsWithIds.put(R.id.timeRemaning, 11);
        sViewsWithIds.put(R.id.linear_resume_progress_bar, 12);
        sViewsWithIds.put(R.id.resume_progress_bar, 13);
        sViewsWithIds.put(R.id.serieTitle, 14);
        // R.id.rating_bar lands at slot 15 here and at 6 in MovieItemBinding2; each binding takes
        // its slots only from its own map.
        sViewsWithIds.put(R.id.rating_bar, 15);
        sViewsWithIds.put(R.id.view_movie_views, 16);
        sViewsWithIds.put(R.id.view_movie_rating, 17);
        sViewsWithIds.put(R.id.mrelease, 18);
        sViewsWithIds.put(R.id.dot_genre, 19);
        sViewsWithIds.put(R.id.mgenres, 20);
        sViewsWithIds.put(R.id.mseason, 21);
        sViewsWithIds.put(R.id.serieOverview, 22);
        sViewsWithIds.put(R.id.nativeAdLayout, 23);
        sViewsWithIds.put(R.id.nativeAdLayout2, 24);
        sViewsWithIds.put(R.id.native_ad_icon, 25);
        sViewsWithIds.put(R.id.native_ad_title, 26);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 27);
        sViewsWithIds.put(R.id.ad_choices_container, 28);
        sViewsWithIds.put(R.id.native_ad_media, 29);
        sViewsWithIds.put(R.id.native_ad_social_context, 30);
        sViewsWithIds.put(R.id.native_ad_body, 31);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 32);
        sViewsWithIds.put(R.id.fl_adplaceholder, 33);
        sViewsWithIds.put(R.id.favoriteIcon, 34);
        sViewsWithIds.put(R.id.report, 35);
        sViewsWithIds.put(R.id.shareIcon, 36);
        sViewsWithIds.put(R.id.planets_spinner, 37);
        sViewsWithIds.put(R.id.recycler_view_episodes, 38);
        sViewsWithIds.put(R.id.rv_mylike, 39);
        sViewsWithIds.put(R.id.related_not_found, 40);
        sViewsWithIds.put(R.id.progress_bar, 41);
        sViewsWithIds.put(R.id.maxAdView, 42);
        sViewsWithIds.put(R.id.ad_view_container, 43);
        sViewsWithIds.put(R.id.banner_container, 44);
        sViewsWithIds.put(R.id.unity_banner_view_container, 45);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 46);
        sViewsWithIds.put(R.id.startAppBanner, 47);
        sViewsWithIds.put(R.id.appodealBannerView, 48);
        sViewsWithIds.put(R.id.bannerAppNext, 49);
        sViewsWithIds.put(R.id.bannerContainerIron, 50);
    }
}
