/*
 * Connects a movie header layout, with an app bar, toolbar, logo, movie image, loading views and
 * title, date and plot texts, to its binding. Ten view ids map to slots 1 to 10. The private
 * constructor casts them into the base class fields and keeps the root FrameLayout in its own
 * field. It then clears that root's tag, tags the root view with this binding and calls l(), which
 * sets dirtyFlags to 1 under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tubitv.ui.TubiLoadingView;
import com.zanime_newapp.R;

public class MovieHeaderBinding extends MovieHeaderBindingBase {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  /**
   * The root FrameLayout from slot 0 is not passed to the base constructor, so this class keeps it
   * in mboundView0.
   */
  public final FrameLayout mboundView0;
  static {
    viewIdIndexes.put(R.id.app_bar_layout, 1);
    viewIdIndexes.put(R.id.toolbar, 2);
    viewIdIndexes.put(R.id.logo_image_top, 3);
    viewIdIndexes.put(R.id.movie_image, 4);
    viewIdIndexes.put(R.id.lyt_progress, 5);
    // Slot 6 is cast to TubiLoadingView. The view at that id must be of that type, or
    // construction throws ClassCastException.
    viewIdIndexes.put(R.id.progress_bar, 6);
    viewIdIndexes.put(R.id.movietitle, 7);
    viewIdIndexes.put(R.id.mReleaseDate, 8);
    viewIdIndexes.put(R.id.mplot, 9);
    viewIdIndexes.put(R.id.mtv, 10);
  }

  public long dirtyFlags = -1L;

  public MovieHeaderBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // 11 is root slot 0 plus the ten mapped slots.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 11, null, viewIdIndexes));
  }

  // bindings holds the mapped views by index, index 0 being the root
  private MovieHeaderBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order. For example, slot 8 (the release date text)
    // comes before slot 4 (the movie image), so both lists must change together.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[8], (ImageView) bindings[4], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TubiLoadingView) bindings[6], (Toolbar) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag before the next line stores this binding under the R.id.dataBinding
    // key.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
public void g() {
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
      v();
  }
  @Override
public boolean q(int localFieldId, Object rootObserver, int attrIndex) {
      return false;
  }
}
