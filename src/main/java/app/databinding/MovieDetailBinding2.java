/*
 * Binds the movie detail screen and writes nothing into its views. The screen holds the poster,
 * title, rating, resume controls, cast and related lists, native ad views and several banner
 * containers. The public constructor maps fifty-six views from the layout, and the private one
 * passes every slot to MovieDetailBindingBase2, tags the root and calls invalidateAll. After that
 * the only state is mDirtyFlags: invalidateAll sets it to 1 and asks the base to schedule a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public class MovieDetailBinding2 extends MovieDetailBindingBase2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the bindings array, using each slot number from 1 to 55
    // once. Ids not listed here are not collected into the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.backbutton, 3);
    sViewsWithIds.put(R.id.serie_name, 4);
    sViewsWithIds.put(R.id.myCoordinatorLayout, 5);
    sViewsWithIds.put(R.id.image_movie_poster, 6);
    sViewsWithIds.put(R.id.item_detail_container, 7);
    sViewsWithIds.put(R.id.resumeProgressCheck, 8);
    sViewsWithIds.put(R.id.resumeLinear, 9);
    sViewsWithIds.put(R.id.epResumeTitle, 10);
    sViewsWithIds.put(R.id.timeRemaning, 11);
    sViewsWithIds.put(R.id.resumePlayProgress, 12);
    sViewsWithIds.put(R.id.resume_progress_bar, 13);
    sViewsWithIds.put(R.id.movie_premuim, 14);
    sViewsWithIds.put(R.id.text_movie_title, 15);
    sViewsWithIds.put(R.id.rating_bar, 16);
    sViewsWithIds.put(R.id.view_movie_views, 17);
    sViewsWithIds.put(R.id.view_movie_rating, 18);
    sViewsWithIds.put(R.id.textMovieRelease, 19);
    sViewsWithIds.put(R.id.dot_genre, 20);
    sViewsWithIds.put(R.id.mgenres, 21);
    sViewsWithIds.put(R.id.text_overview_label, 22);
    sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 23);
    sViewsWithIds.put(R.id.resumePlay, 24);
    sViewsWithIds.put(R.id.nativeAdLayout, 25);
    sViewsWithIds.put(R.id.nativeAdLayout2, 26);
    sViewsWithIds.put(R.id.native_ad_icon, 27);
    sViewsWithIds.put(R.id.native_ad_title, 28);
    sViewsWithIds.put(R.id.native_ad_sponsored_label, 29);
    sViewsWithIds.put(R.id.ad_choices_container, 30);
    sViewsWithIds.put(R.id.native_ad_media, 31);
    sViewsWithIds.put(R.id.native_ad_social_context, 32);
    sViewsWithIds.put(R.id.native_ad_body, 33);
    sViewsWithIds.put(R.id.native_ad_call_to_action, 34);
    sViewsWithIds.put(R.id.fl_adplaceholder, 35);
    sViewsWithIds.put(R.id.favoriteIcon, 36);
    sViewsWithIds.put(R.id.report, 37);
    sViewsWithIds.put(R.id.PlayButtonIcon, 38);
    sViewsWithIds.put(R.id.download_movie, 39);
    sViewsWithIds.put(R.id.shareIcon, 40);
    sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 41);
    sViewsWithIds.put(R.id.rv_mylike, 42);
    sViewsWithIds.put(R.id.related_not_found, 43);
    sViewsWithIds.put(R.id.progress_bar, 44);
    sViewsWithIds.put(R.id.maxAdView, 45);
    sViewsWithIds.put(R.id.ad_view_container, 46);
    sViewsWithIds.put(R.id.adcolony_ad_container, 47);
    sViewsWithIds.put(R.id.VungleBannerContainerIron, 48);
    sViewsWithIds.put(R.id.bannerContainerIron, 49);
    sViewsWithIds.put(R.id.banner_container, 50);
    sViewsWithIds.put(R.id.startAppBanner, 51);
    sViewsWithIds.put(R.id.unity_banner_view_container, 52);
    sViewsWithIds.put(R.id.appodealBannerView, 53);
    sViewsWithIds.put(R.id.bannerAppNext, 54);
    sViewsWithIds.put(R.id.bottom_sheet, 55);
  };
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 1 before the
   * constructor returns.
   */
  public long mDirtyFlags = -1L;
  public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // There are 56 slots: slot 0 for the root constraint layout plus the 55 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
  }
  // receives the views looked up once from the layout
  private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each of the 56 slots is passed exactly once, in the base constructor's parameter order
    // rather than slot order. The R.id.PlayButtonIcon view in slot 38 comes first and the root
    // from slot 0 comes fourteenth. A cast to the wrong class fails with ClassCastException when
    // the binding is created, while two same-typed arguments swapped still compile but bind the
    // wrong views.
    super(bindingComponent, root, 0, (android.widget.ImageView)bindings[38]
        , (android.widget.LinearLayout)bindings[23]
        , (android.widget.FrameLayout)bindings[48]
        , (android.widget.LinearLayout)bindings[30]
        , (android.widget.FrameLayout)bindings[46]
        , (android.widget.RelativeLayout)bindings[47]
        , (com.google.android.material.appbar.AppBarLayout)bindings[1]
        , (com.appodeal.ads.BannerView)bindings[53]
        , (android.widget.ImageView)bindings[3]
        , (com.appnext.banners.BannerView)bindings[54]
        , (android.widget.LinearLayout)bindings[50]
        , (android.widget.FrameLayout)bindings[49]
        , (android.widget.FrameLayout)bindings[55]
        , (androidx.constraintlayout.widget.ConstraintLayout)bindings[0]
        , (android.widget.TextView)bindings[20]
        , (android.widget.ImageView)bindings[39]
        , (android.widget.TextView)bindings[10]
        , (android.widget.ImageView)bindings[36]
        , (android.widget.FrameLayout)bindings[35]
        , (android.widget.ImageView)bindings[6]
        , (androidx.core.widget.NestedScrollView)bindings[7]
        , (android.widget.FrameLayout)bindings[45]
        , (android.widget.TextView)bindings[21]
        , (android.widget.TextView)bindings[14]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout)bindings[5]
        , (android.widget.TextView)bindings[33]
        , (android.widget.Button)bindings[34]
        , (com.facebook.ads.MediaView)bindings[27]
        , (com.facebook.ads.NativeAdLayout)bindings[25]
        , (android.widget.LinearLayout)bindings[26]
        , (com.facebook.ads.MediaView)bindings[31]
        , (android.widget.TextView)bindings[32]
        , (android.widget.TextView)bindings[29]
        , (android.widget.TextView)bindings[28]
        , (android.widget.ProgressBar)bindings[44]
        , (androidx.appcompat.widget.AppCompatRatingBar)bindings[16]
        , (androidx.recyclerview.widget.RecyclerView)bindings[41]
        , (android.widget.LinearLayout)bindings[43]
        , (android.widget.ImageView)bindings[37]
        , (android.widget.LinearLayout)bindings[9]
        , (android.widget.Button)bindings[24]
        , (android.widget.LinearLayout)bindings[12]
        , (android.widget.ProgressBar)bindings[13]
        , (android.widget.ProgressBar)bindings[8]
        , (androidx.recyclerview.widget.RecyclerView)bindings[42]
        , (android.widget.TextView)bindings[4]
        , (android.widget.ImageView)bindings[40]
        , (com.startapp.sdk.ads.banner.Banner)bindings[51]
        , (android.widget.TextView)bindings[19]
        , (android.widget.TextView)bindings[15]
        , (android.widget.TextView)bindings[22]
        , (android.widget.TextView)bindings[11]
        , (androidx.appcompat.widget.Toolbar)bindings[2]
        , (android.widget.RelativeLayout)bindings[52]
        , (android.widget.TextView)bindings[18]
        , (android.widget.TextView)bindings[17]
        );
    // rootLayout is a field of the base. Its tag is cleared only after mapBindings has finished
    // reading the view hierarchy, so the lookup is not affected.
    rootLayout.setTag(null);
    // set root tag
    root.setTag(R.id.dataBinding, this);
    // This is called last, so the dirty flag is raised only once every view field has been
    // assigned.
    invalidateAll();
  }
  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    // There is nothing to push into the views, so a pass only clears the flag. The lock pairs with
    // invalidateAll and hasPendingBindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 is the single dirty bit for the whole layout. requestRebind is called after
        // the lock is released.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true between invalidateAll and the next executeBindings. For example, right
        // after construction it returns true until the scheduled pass runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With localFieldCount 0 no observable fields are registered, so no field change can require a
    // rebind.
    return false;
  }
}
