/*
 * Base binding for an info item that keeps a RelativeLayout root, an image, a title and an
 * overview text as final fields. Of the six views its constructor takes, the trailing LinearLayout
 * and TextView are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBindingBase extends ViewDataBinding {
  public final android.widget.ImageView imageView;
  public static final int NONE = 0;
  public final android.widget.RelativeLayout rootLayout;
  public final android.widget.TextView overviewView;
  public final android.widget.TextView titleView;

  public InfoItemBindingBase(Object bindingComponent,
      View root, int localFieldCount
    , android.widget.RelativeLayout rootLayout
    , android.widget.ImageView imageView
    , android.widget.TextView titleView
    , android.widget.TextView overviewView
    , android.widget.LinearLayout _unused_5
    , android.widget.TextView _unused_6)   {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.overviewView = overviewView;
  }
}
