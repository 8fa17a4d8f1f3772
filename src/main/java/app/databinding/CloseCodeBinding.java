/*
 * Binds a card layout that holds a close button and a get-code ripple button, and writes nothing
 * into its views. The public constructor maps the layout into a three-slot array. The private
 * constructor passes slots 1 and 2 to RippleCardBindingBase, tags the root and marks everything
 * dirty, and executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public class CloseCodeBinding extends RippleCardBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_close, 1);
    sViewsWithIds.put(R.id.bt_getcode, 2);
  };
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 1.
   */
  public long mDirtyFlags = -1L;
  public CloseCodeBinding(DataBindingComponent bindingComponent, View root) {
    // There are three slots: slot 0 for the root CardView, plus one for each of the two ids in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  // receives the views looked up once from the layout
  private CloseCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base keeps the R.id.bt_getcode ripple layout from slot 2 as its rootLayout. The close
    // button in slot 1 is not stored, and the CardView in slot 0 only has its tag cleared.
    super(bindingComponent, root, 0, (com.zanime_newapp.ui.player.views.CloseStateImageButton)bindings[1]
        , (com.balysv.materialripple.MaterialRippleLayout)bindings[2]
        );
    ((androidx.cardview.widget.CardView)bindings[0]).setTag(null);
    // set root tag
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
