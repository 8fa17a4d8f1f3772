/*
 * Holds the seven views of a latest-episode row as final fields, so row code reads them directly
 * instead of looking them up by id. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding, then stores each view as passed, with no null check.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a latest-episode row: cover, name, genre, overview and play button. */
public abstract class EpisodeItemBindingBase2 extends ViewDataBinding {
  public final android.widget.ImageView PlayButtonIcon;
  public final android.widget.RelativeLayout epLayout;
  public final android.widget.ImageView epcover;
  public final android.widget.TextView epoverview;
  public final android.widget.LinearLayout mPlay;
  public final android.widget.TextView movieGenre;
  public final android.widget.TextView movieName;

  public EpisodeItemBindingBase2(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView PlayButtonIcon
    , android.widget.RelativeLayout epLayout
    , android.widget.ImageView epcover
    , android.widget.TextView epoverview
    , android.widget.LinearLayout mPlay
    , android.widget.TextView movieGenre
    , android.widget.TextView movieName
    ) {
    // localFieldCount is passed through unchanged; this base observes no variables itself.
    super(bindingComponent, root, localFieldCount);
    this.PlayButtonIcon = PlayButtonIcon;
    this.epLayout = epLayout;
    this.epcover = epcover;
    this.epoverview = epoverview;
    this.mPlay = mPlay;
    this.movieGenre = movieGenre;
    this.movieName = movieName;
  }
}
