/*
 * Holds ten header views as final fields: app bar, toolbar, logo, title image, several text views,
 * and a loading view with its LinearLayout. The constructor forwards binding component, root and
 * local field count to ViewDataBinding, then stores each view as passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a title header with its loading state. */
public abstract class MovieHeaderBindingBase extends ViewDataBinding {
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  public final android.widget.ImageView logoImageTop;
  /**
   * lytProgress is a LinearLayout separate from progressBar; showing one does not affect the
   * other.
   */
  public final android.widget.LinearLayout lytProgress;
  public final android.widget.TextView mReleaseDate;
  public final android.widget.ImageView movieImage;
  public final android.widget.TextView movietitle;
  public final android.widget.TextView mplot;
  public final android.widget.TextView mtv;
  /**
   * Declared as TubiLoadingView, not android.widget.ProgressBar, so callers use that class's own
   * API through this field.
   */
  public final com.tubitv.ui.TubiLoadingView progressBar;
  public final androidx.appcompat.widget.Toolbar toolbar;

  public MovieHeaderBindingBase(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.appbar.AppBarLayout appBarLayout
    , android.widget.ImageView logoImageTop
    , android.widget.LinearLayout lytProgress
    , android.widget.TextView mReleaseDate
    , android.widget.ImageView movieImage
    , android.widget.TextView movietitle
    , android.widget.TextView mplot
    , android.widget.TextView mtv
    , com.tubitv.ui.TubiLoadingView progressBar
    , androidx.appcompat.widget.Toolbar toolbar
    ) {
    // localFieldCount passes through unchanged.
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.logoImageTop = logoImageTop;
    this.lytProgress = lytProgress;
    this.mReleaseDate = mReleaseDate;
    this.movieImage = movieImage;
    this.movietitle = movietitle;
    this.mplot = mplot;
    this.mtv = mtv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
