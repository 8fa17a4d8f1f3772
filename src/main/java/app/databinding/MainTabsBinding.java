/*
 * Connects a tabbed screen layout to its binding. A static table maps five view ids to slots 1 to
 * 5, and the public constructor passes that table to o. The private constructor casts the returned
 * slots into the base class's view fields, tags the root with this binding and finishes with l().
 * dirtyFlags is shared by g(), j() and l(), each of which reads or writes it under the binding's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zanime_newapp.R;

public class MainTabsBinding extends MainTabsBindingBase {
  /**
   * Slot 0 is reserved for the root view, and the private constructor reads slots back by these
   * same numbers.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(R.id.appbar, 1);
    viewIdIndexes.put(R.id.toolbar, 2);
    viewIdIndexes.put(R.id.logo_image_top, 3);
    viewIdIndexes.put(R.id.tab_layout, 4);
    viewIdIndexes.put(R.id.view_pager, 5);
  }

  /**
   * Starting at -1 makes j() report true until g() first sets the flags to zero.
   */
  public long dirtyFlags = -1L;

  public MainTabsBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // The count 6 covers root slot 0 plus the five mapped slots, and the array is read at indexes
    // 0 to 5.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 6, null, viewIdIndexes));
  }

  // bindings holds the mapped views by index, index 0 being the root
  private MainTabsBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so the toolbar in
    // slot 2 is passed after the tab layout in slot 4.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[3], (TabLayout) bindings[4], (Toolbar) bindings[2], (ViewPager2) bindings[5]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
      // v() is called after the synchronized block ends, so it runs without holding this binding's
      // monitor.
      v();
  }
  @Override
public boolean q(int localFieldId, Object rootObserver, int attrIndex) {
      return false;
  }
}
