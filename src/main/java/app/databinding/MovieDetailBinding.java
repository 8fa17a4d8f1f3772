/*
 * Connects a detail screen layout, which includes a poster, resume-progress views, related list,
 * action icons and several banner containers, to its binding. A static table maps 31 view ids to
 * slots 1 to 31. The private constructor casts each returned slot and passes it to the base
 * constructor in the base's parameter order. It then clears the root layout's tag, tags the root
 * view with this binding and calls l(). The flags methods g(), j() and l() share dirtyFlags under
 * the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.startapp.sdk.ads.banner.Banner;
import com.zanime_newapp.util.GridItemImageView;

public class MovieDetailBinding extends MovieDetailBindingBase {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    // The slot numbers here must match the indexes read in the private constructor. A view whose
    // id maps to a slot cast to a different type throws ClassCastException at construction.
    viewIdIndexes.put(com.zanime_newapp.R.id.myCoordinatorLayout, 1);
    viewIdIndexes.put(com.zanime_newapp.R.id.image_movie_poster, 2);
    viewIdIndexes.put(com.zanime_newapp.R.id.item_detail_container, 3);
    viewIdIndexes.put(com.zanime_newapp.R.id.resumeLinear, 4);
    viewIdIndexes.put(com.zanime_newapp.R.id.epResumeTitle, 5);
    viewIdIndexes.put(com.zanime_newapp.R.id.timeRemaning, 6);
    viewIdIndexes.put(com.zanime_newapp.R.id.resumePlayProgress, 7);
    viewIdIndexes.put(com.zanime_newapp.R.id.resume_progress_bar, 8);
    viewIdIndexes.put(com.zanime_newapp.R.id.movie_premuim, 9);
    viewIdIndexes.put(com.zanime_newapp.R.id.text_movie_title, 10);
    viewIdIndexes.put(com.zanime_newapp.R.id.view_movie_views, 11);
    viewIdIndexes.put(com.zanime_newapp.R.id.mgenres, 12);
    viewIdIndexes.put(com.zanime_newapp.R.id.text_overview_label, 13);
    viewIdIndexes.put(com.zanime_newapp.R.id.favoriteIcon, 14);
    viewIdIndexes.put(com.zanime_newapp.R.id.PlayButtonIcon, 15);
    viewIdIndexes.put(com.zanime_newapp.R.id.shareIcon, 16);
    viewIdIndexes.put(com.zanime_newapp.R.id.rv_mylike, 17);
    viewIdIndexes.put(com.zanime_newapp.R.id.related_not_found, 18);
    viewIdIndexes.put(com.zanime_newapp.R.id.backbutton, 19);
    viewIdIndexes.put(com.zanime_newapp.R.id.report, 20);
    viewIdIndexes.put(com.zanime_newapp.R.id.progress_bar, 21);
    viewIdIndexes.put(com.zanime_newapp.R.id.maxAdView, 22);
    viewIdIndexes.put(com.zanime_newapp.R.id.ad_view_container, 23);
    viewIdIndexes.put(com.zanime_newapp.R.id.banner_container, 24);
    viewIdIndexes.put(com.zanime_newapp.R.id.startAppBanner, 25);
    viewIdIndexes.put(com.zanime_newapp.R.id.unity_banner_view_container, 26);
    viewIdIndexes.put(com.zanime_newapp.R.id.appodealBannerView, 27);
    viewIdIndexes.put(com.zanime_newapp.R.id.VungleBannerContainerIron, 28);
    viewIdIndexes.put(com.zanime_newapp.R.id.bannerAppNext, 29);
    viewIdIndexes.put(com.zanime_newapp.R.id.bannerContainerIron, 30);
    viewIdIndexes.put(com.zanime_newapp.R.id.bottom_sheet, 31);
  }

  /**
   * An initial value of -1 is non-zero, so j() reports pending changes from creation until g()
   * runs.
   */
  public long dirtyFlags = -1L;

  public MovieDetailBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // 32 is root slot 0 plus the 31 mapped slots, so the highest index read is 31.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 32, null, viewIdIndexes));
  }

  // bindings holds the mapped views by index, index 0 being the root
  private MovieDetailBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // Casts are matched by position to the base constructor's parameters. For example, the first
    // argument is slot 15 and the second is slot 28, so changing the table without changing these
    // indexes sends the wrong view to a field. Slot 29 uses a fully qualified BannerView because a
    // different BannerView is already imported.
    super(bindingComponent, root, 0, (ImageView) bindings[15], (FrameLayout) bindings[28], (FrameLayout) bindings[23], (BannerView) bindings[27], (ImageView) bindings[19], (com.appnext.banners.BannerView) bindings[29], (LinearLayout) bindings[24], (FrameLayout) bindings[30], (FrameLayout) bindings[31], (ConstraintLayout) bindings[0], (TextView) bindings[5], (ImageView) bindings[14], (GridItemImageView) bindings[2], (NestedScrollView) bindings[3], (FrameLayout) bindings[22], (TextView) bindings[12], (TextView) bindings[9], (CoordinatorLayout) bindings[1], (ProgressBar) bindings[21], (LinearLayout) bindings[18], (ImageView) bindings[20], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (ProgressBar) bindings[8], (RecyclerView) bindings[17], (ImageView) bindings[16], (Banner) bindings[25], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[6], (RelativeLayout) bindings[26], (TextView) bindings[11]);
    // rootLayout is declared outside this class, so it is read only after the base constructor has
    // returned.
    rootLayout.setTag(null);
    root.setTag(com.zanime_newapp.R.id.dataBinding, this);
    l();
  }

  @Override
public void g() {
      // Every read and write of dirtyFlags happens inside a block synchronized on this binding, so
      // a value written by g() or l() on one thread is seen by j() on another.
      synchronized(this) {
          dirtyFlags = 0;
          return;
      }
  }
  @Override
public boolean j() {
      synchronized(this) {
          return dirtyFlags != 0;
      }
  }
  @Override
public void l() {
      synchronized(this) {
          dirtyFlags = 1;
      }
      // v() runs after the lock is released, not while holding it.
      v();
  }
  @Override
public boolean q(int localFieldId, Object rootObserver, int attrIndex) {
      // Returns false for every field id.
      return false;
  }
}
