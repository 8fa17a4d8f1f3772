/*
 * Base binding for a filter list layout that holds ten views as final fields: the root, two
 * panels, an info layout, a title, two spinners, a recycler view and two text views. A subclass
 * passes the views by position, so the constructor's parameter order decides which view lands in
 * which field, not the field order above.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FilterListBindingBase extends ViewDataBinding {
  public final android.widget.RelativeLayout firstPanel;
  public final android.widget.LinearLayout infoLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.RelativeLayout secondPanel;
  public final android.widget.TextView titleView;
  public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner firstSpinner;
  public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner secondSpinner;
  public final android.widget.TextView textView;
  public final android.widget.TextView ratingView;

  /**
   * For example, the recycler view is the eighth view argument here but the fourth field declared.
   * With two spinners of the same type and three TextViews, a swapped argument still compiles.
   */
  public FilterListBindingBase(Object bindingComponent,
      View root, int localFieldCount
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.RelativeLayout firstPanel
    , android.widget.RelativeLayout secondPanel
    , android.widget.LinearLayout infoLayout
    , android.widget.TextView titleView
    , com.chivorn.smartmaterialspinner.SmartMaterialSpinner firstSpinner
    , com.chivorn.smartmaterialspinner.SmartMaterialSpinner secondSpinner
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.TextView textView
    , android.widget.TextView ratingView)   {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.ratingView = ratingView;
  }
}
