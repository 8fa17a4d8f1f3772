/*
 * Connects a payment card layout, made of a ripple layout, a card view and an image, to a binding
 * whose base class is CardImageBindingBase. Three view ids map to slots 1 to 3. The private
 * constructor casts them into the base class fields, clears the tag of the root LinearLayout
 * without keeping that root, tags the root view with this binding and calls l().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.zanime_newapp.R;

public class PaymentCardBinding extends CardImageBindingBase {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    // The constructor casts slot 3 to ImageView.
    viewIdIndexes.put(R.id.lyt_parent, 1);
    viewIdIndexes.put(R.id.cardview_payment, 2);
    viewIdIndexes.put(R.id.image, 3);
  }

  public long dirtyFlags = -1L;

  public PaymentCardBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // 4 is root slot 0 plus the three mapped slots.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 4, null, viewIdIndexes));
  }

  // bindings holds the mapped views by index, index 0 being the root
  private PaymentCardBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // Positional order differs from slot order: slot 2 (the card) comes first, then slot 3 (the
    // image), then slot 1 (the ripple layout).
    super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[3], (MaterialRippleLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // l() runs last, after the tag is set, so the binding is fully constructed before the dirty
    // flag is set and v() is called.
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
