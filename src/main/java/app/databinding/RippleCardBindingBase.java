/*
 * Base binding that keeps one view as rootLayout, typed Object because its two constructors store
 * different classes: a MaterialRippleLayout or a LinearLayout. The static type of the first view
 * argument picks the constructor, and that argument is not stored. Callers must cast rootLayout to
 * the class their layout supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RippleCardBindingBase extends ViewDataBinding {
  public final java.lang.Object rootLayout;

  public RippleCardBindingBase(Object bindingComponent,
      View root, int localFieldCount
    , com.zanime_newapp.ui.player.views.CloseStateImageButton _unused_1
    , com.balysv.materialripple.MaterialRippleLayout rootLayout)   {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }
  public RippleCardBindingBase(Object bindingComponent,
      View root, int localFieldCount
    , com.zanime_newapp.util.GridItemImageView _unused_1
    , android.widget.LinearLayout rootLayout)   {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }
}
