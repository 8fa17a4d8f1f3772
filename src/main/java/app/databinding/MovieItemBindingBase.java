/*
 * Holds the three views of a simple media row as final fields, set once after the constructor
 * forwards binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a simple media row: image, name and the row layout. */
public abstract class MovieItemBindingBase extends ViewDataBinding {
  public final android.widget.ImageView imageMovie;
  public final android.widget.TextView movieName;
  public final android.widget.LinearLayout itemLayout;

  /**
   * Arguments are stored by position: image, name, then layout.
   */
  public MovieItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView imageMovie
    , android.widget.TextView movieName
    , android.widget.LinearLayout itemLayout
    ) {
    super(bindingComponent, root, localFieldCount);
    this.imageMovie = imageMovie;
    this.movieName = movieName;
    this.itemLayout = itemLayout;
  }
}
