/*
 * Base binding for a card layout that exposes its image view and ripple layout as final fields. A
 * subclass passes the looked-up views by position, and the CardView given first is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBindingBase extends ViewDataBinding {
  public static final int NONE = 0;
  public final android.widget.ImageView imageView;
  public final com.balysv.materialripple.MaterialRippleLayout rippleLayout;

  public CardImageBindingBase(Object bindingComponent,
      View root, int localFieldCount
    , androidx.cardview.widget.CardView _unused_1
    , android.widget.ImageView imageView
    , com.balysv.materialripple.MaterialRippleLayout rippleLayout)   {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.rippleLayout = rippleLayout;
  }
}
