/*
 * Binds the main home screen layout, which holds only views and no variables. The constructor maps
 * the inflated tree into 83 slots using a static table from view IDs to slot numbers. It then
 * hands every slot, cast to its view type, to the base class constructor in that constructor's
 * parameter order. Because nothing is bound, executeBindings only clears the single dirty bit that
 * invalidateAll sets, and hasPendingBindings reports whether that bit is still set. onFieldChange
 * never reports a change. The dirtyFlags field, guarded by the instance lock, is the only state
 * these methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.zanime_newapp.R;
import com.zanime_newapp.util.GridItemImageView;

import me.relex.circleindicator.CircleIndicator2;

public class HomeBinding extends MainActivityBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the binding array. Slots run from 1 to 82 without gaps,
        // and slot 0 is left for the root view, which is not in this table. Adding an ID needs the
        // next free slot, a larger slot count in the constructor and a matching argument in the
        // super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.logo_image_top, 4);
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.swipe_container, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.rv_featured, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.customBanner, 10);
        sViewsWithIds.put(R.id.linear_networks, 11);
        sViewsWithIds.put(R.id.linear_networks_image, 12);
        sViewsWithIds.put(R.id.genres, 13);
        sViewsWithIds.put(R.id.rv_networks, 14);
        sViewsWithIds.put(R.id.linear_pinned, 15);
        sViewsWithIds.put(R.id.linear_pinned_image, 16);
        sViewsWithIds.put(R.id.pinned, 17);
        sViewsWithIds.put(R.id.rv_pinned, 18);
        sViewsWithIds.put(R.id.linear_watch, 19);
        sViewsWithIds.put(R.id.linear_watch_image, 20);
        sViewsWithIds.put(R.id.clearHistory, 21);
        sViewsWithIds.put(R.id.rv_countinue_watching, 22);
        sViewsWithIds.put(R.id.linear_upcoming, 23);
        sViewsWithIds.put(R.id.upcoming_pinned_image, 24);
        sViewsWithIds.put(R.id.rv_upcoming, 25);
        sViewsWithIds.put(R.id.linear_latest_channels, 26);
        sViewsWithIds.put(R.id.linear_latest_channels_image, 27);
        sViewsWithIds.put(R.id.sreaming_all, 28);
        sViewsWithIds.put(R.id.rv_latest_streaming, 29);
        sViewsWithIds.put(R.id.top20_all, 30);
        sViewsWithIds.put(R.id.rv_tv_movies, 31);
        sViewsWithIds.put(R.id.new_releases_all, 32);
        sViewsWithIds.put(R.id.rv_latest, 33);
        sViewsWithIds.put(R.id.linear_episodes_channels, 34);
        sViewsWithIds.put(R.id.linear_latest_episodes_image, 35);
        sViewsWithIds.put(R.id.episodes_all, 36);
        sViewsWithIds.put(R.id.rv_episodes_latest, 37);
        sViewsWithIds.put(R.id.linear_episodes_animes, 38);
        sViewsWithIds.put(R.id.linear_latest_episodes_image__animes, 39);
        sViewsWithIds.put(R.id.animes_episodes_all, 40);
        sViewsWithIds.put(R.id.rv_episodes_latest_animes, 41);
        sViewsWithIds.put(R.id.recommended_all, 42);
        sViewsWithIds.put(R.id.rv_recommended, 43);
        sViewsWithIds.put(R.id.trending_all, 44);
        sViewsWithIds.put(R.id.rv_trending, 45);
        sViewsWithIds.put(R.id.choosed_all, 46);
        sViewsWithIds.put(R.id.choosed, 47);
        sViewsWithIds.put(R.id.image_ads, 48);
        sViewsWithIds.put(R.id.view_ad_text, 49);
        sViewsWithIds.put(R.id.webViewVideoBeforeAds, 50);
        sViewsWithIds.put(R.id.fl_adplaceholder, 51);
        sViewsWithIds.put(R.id.nativeAdLayout, 52);
        sViewsWithIds.put(R.id.native_ad_icon, 53);
        sViewsWithIds.put(R.id.native_ad_title, 54);
        sViewsWithIds.put(R.id.native_ad_sponsored_label, 55);
        sViewsWithIds.put(R.id.ad_choices_container, 56);
        sViewsWithIds.put(R.id.native_ad_media, 57);
        sViewsWithIds.put(R.id.native_ad_social_context, 58);
        sViewsWithIds.put(R.id.native_ad_body, 59);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 60);
        sViewsWithIds.put(R.id.popular_series_all, 61);
        sViewsWithIds.put(R.id.rv_series_popular, 62);
        sViewsWithIds.put(R.id.latest_series_all, 63);
        sViewsWithIds.put(R.id.rv_series_recents, 64);
        sViewsWithIds.put(R.id.this_week_all, 65);
        sViewsWithIds.put(R.id.rv_newthisweek, 66);
        sViewsWithIds.put(R.id.rv_animes_linear, 67);
        sViewsWithIds.put(R.id.animes_all, 68);
        sViewsWithIds.put(R.id.rv_animes, 69);
        sViewsWithIds.put(R.id.most_popular_all, 70);
        sViewsWithIds.put(R.id.rv_popular, 71);
        sViewsWithIds.put(R.id.bottom_sheet, 72);
        sViewsWithIds.put(R.id.progress_bar, 73);
        sViewsWithIds.put(R.id.view_mantenance_mode, 74);
        sViewsWithIds.put(R.id.movie_image, 75);
        sViewsWithIds.put(R.id.mantenance_mode_message, 76);
        sViewsWithIds.put(R.id.restartApp, 77);
        sViewsWithIds.put(R.id.close_status, 78);
        sViewsWithIds.put(R.id.view_plans, 79);
        sViewsWithIds.put(R.id.recycler_view_plans, 80);
        sViewsWithIds.put(R.id.close_plans, 81);
        sViewsWithIds.put(R.id.nav_view, 82);
    }
    /**
     * Starts with every bit set, so the binding is pending from the moment it exists. The
     * constructor's invalidateAll then replaces this value with 0x1.
     */
    public long dirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // 83 is one more than the highest slot in the table, so slot 82, the navigation view,
        // still fits. There are no included layouts, so the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, null, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked. The arguments follow
        // the base class's parameter order, not slot order: each cast picks the slot whose view
        // fits that parameter. For example, slot 0, the root, is cast to DrawerLayout, slot 2
        // (R.id.appbar) to AppBarLayout and slot 82 to NavigationView. A slot of another type here
        // throws ClassCastException at inflation, and a slot of the same type silently wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[56]
            , (GridItemImageView) bindings[68]
            , (ImageView) bindings[40]
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[72]
            , (RecyclerView) bindings[47]
            , (GridItemImageView) bindings[46]
            , (ImageView) bindings[21]
            , (ImageView) bindings[81]
            , (ImageView) bindings[78]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[10]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[36]
            , (FrameLayout) bindings[51]
            , (TextView) bindings[13]
            , (GridItemImageView) bindings[48]
            , (CircleIndicator2) bindings[9]
            , (GridItemImageView) bindings[63]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[35]
            , (ImageView) bindings[39]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[4]
            , (CoordinatorLayout) bindings[5]
            , (TextView) bindings[76]
            , (GridItemImageView) bindings[70]
            , (ImageView) bindings[75]
            , (TextView) bindings[59]
            , (Button) bindings[60]
            , (MediaView) bindings[53]
            , (NativeAdLayout) bindings[52]
            , (MediaView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[55]
            , (TextView) bindings[54]
            , (NavigationView) bindings[82]
            , (ImageView) bindings[32]
            , (TextView) bindings[17]
            , (GridItemImageView) bindings[61]
            , (ProgressBar) bindings[73]
            , (GridItemImageView) bindings[42]
            , (RecyclerView) bindings[80]
            , (Button) bindings[77]
            , (RecyclerView) bindings[69]
            , (LinearLayout) bindings[67]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[37]
            , (RecyclerView) bindings[41]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[66]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[71]
            , (RecyclerView) bindings[43]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[64]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[25]
            , (NestedScrollView) bindings[7]
            , (ImageView) bindings[28]
            , (SwipeRefreshLayout) bindings[6]
            , (GridItemImageView) bindings[65]
            , (Toolbar) bindings[3]
            , (ImageView) bindings[30]
            , (GridItemImageView) bindings[44]
            , (ImageView) bindings[24]
            , (TextView) bindings[49]
            , (FrameLayout) bindings[74]
            , (FrameLayout) bindings[79]
            , (WebView) bindings[50]
        );
        // Clears the tag used to find the root during mapping. The views in slots 1 to 82 are
        // found by ID, so none of them needs this step.
        drawerLayout.setTag(null);
        // Lets this binding be fetched again from the root view through the data binding tag key.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every base class field holds its view. It sets the dirty bit and
        // schedules a pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing in this layout is bound, so a pass only resets the flags to zero under
                // the lock. hasPendingBindings then returns false until invalidateAll runs again.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings and invalidateAll use for writing.
            // Any non-zero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses, so assigning it instead of OR-ing loses
            // nothing.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. With a local field count of 0 nothing is tracked whose changes could
        // arrive here, so this path never triggers a rebind.
        return false;
    }

}
