/*
 * Holds an episode row's views as final fields for the subclass that passes them in, in field
 * order. The menu button alone is looked up by id in the root after the base is set up, so it is
 * null in a row layout without that id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of an episode row: cover, number, title, overview, resume bar and play button. */
public abstract class EpisodeItemBindingBase extends ViewDataBinding {
  public final android.widget.ImageView PlayButtonIcon;
  public final android.widget.RelativeLayout epLayout;
  public final android.widget.ImageView epcover;
  public final android.widget.TextView epnumber;
  public final android.widget.TextView epoverview;
  public final android.widget.TextView eptitle;
  public final android.widget.LinearLayout mPlay;
  public final android.widget.ProgressBar resumeProgressBar;
  public final android.widget.TextView timeRemaining;
  /** The row's menu button (id menuButton), found in the row by id. */
  public final android.widget.ImageView menuButton;

  /**
   * The three TextViews epnumber, epoverview and eptitle sit side by side, so swapping two of them
   * still compiles but shows text in the wrong view. The last parameter, timeRemaning, feeds the
   * field timeRemaining.
   */
  public EpisodeItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView PlayButtonIcon
    , android.widget.RelativeLayout epLayout
    , android.widget.ImageView epcover
    , android.widget.TextView epnumber
    , android.widget.TextView epoverview
    , android.widget.TextView eptitle
    , android.widget.LinearLayout mPlay
    , android.widget.ProgressBar resumeProgressBar
    , android.widget.TextView timeRemaning
    ) {
    super(bindingComponent, root, localFieldCount);
    this.PlayButtonIcon = PlayButtonIcon;
    this.epLayout = epLayout;
    this.epcover = epcover;
    this.epnumber = epnumber;
    this.epoverview = epoverview;
    this.eptitle = eptitle;
    this.mPlay = mPlay;
    this.resumeProgressBar = resumeProgressBar;
    this.timeRemaining = timeRemaning;
    // findViewById searches the whole row, nested layouts included, and returns null when no view
    // has the id.
    this.menuButton = root.findViewById(com.zanime_newapp.R.id.menuButton);
  }
}
