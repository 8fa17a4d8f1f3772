/*
 * Connects a list item layout with one image and one name text to its binding. The private
 * constructor casts slots 1 and 2 and the root LinearLayout in slot 0, clears the root's tag, tags
 * the root view with this binding and calls l(), which marks dirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public class MovieItemBinding extends MovieItemBindingBase {
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  static {
    viewIdIndexes.put(R.id.imageMovie, 1);
    viewIdIndexes.put(R.id.movieName, 2);
  }

  public long dirtyFlags = -1L;

  public MovieItemBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // 3 is root slot 0 plus the two mapped slots.
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, viewIdIndexes));
  }

  // bindings holds the mapped views by index, index 0 being the root
  private MovieItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // The root in slot 0 is passed last, as a LinearLayout. A differently typed root throws
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
    // itemLayout is declared outside this class and is read only after the base constructor has
    // returned.
    itemLayout.setTag(null);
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
