/*
 * Base binding shared by movie item layouts that keeps only a FrameLayout and a ConstraintLayout
 * from the views a subclass passes. Three overloads accept different view lists, and Java picks
 * one from the static types of the subclass's arguments. That choice also decides where the
 * ConstraintLayout sits: third in the first overload and eighth in the other two.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBindingBase2 extends ViewDataBinding {
  public final android.widget.FrameLayout frameLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public MovieItemBindingBase2(Object bindingComponent,
      View root, int localFieldCount
    , android.widget.FrameLayout frameLayout
    , android.widget.ImageButton _unused_2
    , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
    , android.widget.ImageView _unused_4
    , android.widget.TextView _unused_5
    , android.widget.TextView _unused_6
    , android.widget.ImageButton _unused_7
    , android.widget.ProgressBar _unused_8
    , android.widget.TextView _unused_9)   {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
  }
  /**
   * Differs from the first overload at the second argument, which is a LinearLayout instead of an
   * ImageButton, and takes the ConstraintLayout from eighth place.
   */
  public MovieItemBindingBase2(Object bindingComponent,
      View root, int localFieldCount
    , android.widget.FrameLayout frameLayout
    , android.widget.LinearLayout _unused_2
    , android.widget.ImageView _unused_3
    , android.widget.TextView _unused_4
    , android.widget.TextView _unused_5
    , android.widget.TextView _unused_6
    , android.widget.RatingBar _unused_7
    , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
    , android.widget.TextView _unused_9)   {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
  }
  /**
   * Same as the overload above except that the third argument is a GridItemImageView, so a plain
   * ImageView argument cannot match it and resolves to the previous overload.
   */
  public MovieItemBindingBase2(Object bindingComponent,
      View root, int localFieldCount
    , android.widget.FrameLayout frameLayout
    , android.widget.LinearLayout _unused_2
    , com.zanime_newapp.util.GridItemImageView _unused_3
    , android.widget.TextView _unused_4
    , android.widget.TextView _unused_5
    , android.widget.TextView _unused_6
    , android.widget.RatingBar _unused_7
    , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
    , android.widget.TextView _unused_9)   {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
  }
}
