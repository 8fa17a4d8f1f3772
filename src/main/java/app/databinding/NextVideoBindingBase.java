/*
 * Holds final references to the sixteen views of the player's up-next panel. A concrete binding
 * sets them once in the constructor and never reassigns them. The root view and localFieldCount go
 * to the data binding base class first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the player's up-next panel. */
public abstract class NextVideoBindingBase extends ViewDataBinding {
  public final android.widget.FrameLayout cardView;
  public final android.widget.ImageView closeMediaEnded;
  /**
   * rootLayout is a field of its own, and nothing here requires it to be the root view given to
   * the base class.
   */
  public final android.widget.FrameLayout rootLayout;
  public final android.widget.ImageView imageViewMovieNext;
  public final android.widget.LinearLayout leftInfo;
  public final android.widget.ImageView miniPlay;
  public final android.widget.ImageView nextCoverMedia;
  public final android.widget.FrameLayout nextPlayLayout;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.RatingBar ratingBar;
  public final android.widget.TextView textOverviewLabel;
  public final android.widget.TextView textViewVideoNextName;
  public final android.widget.TextView textViewVideoNextReleaseDate;
  public final android.widget.TextView textViewVideoRelease;
  public final android.widget.TextView textViewVideoTimeRemaining;
  public final android.widget.TextView viewMovieRating;

  /**
   * Views are passed by position and many share a type (three FrameLayouts, four ImageViews, six
   * TextViews), so the compiler cannot catch two swapped views; the argument order must match the
   * field list exactly.
   */
  public NextVideoBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout cardView
    , android.widget.ImageView closeMediaEnded
    , android.widget.FrameLayout rootLayout
    , android.widget.ImageView imageViewMovieNext
    , android.widget.LinearLayout leftInfo
    , android.widget.ImageView miniPlay
    , android.widget.ImageView nextCoverMedia
    , android.widget.FrameLayout nextPlayLayout
    , android.widget.ProgressBar progressBar
    , android.widget.RatingBar ratingBar
    , android.widget.TextView textOverviewLabel
    , android.widget.TextView textViewVideoNextName
    , android.widget.TextView textViewVideoNextReleaseDate
    , android.widget.TextView textViewVideoRelease
    , android.widget.TextView textViewVideoTimeRemaining
    , android.widget.TextView viewMovieRating
    ) {
    // ViewDataBinding is set up before the fields are assigned; localFieldCount tells it how many
    // observable fields it tracks.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.closeMediaEnded = closeMediaEnded;
    this.rootLayout = rootLayout;
    this.imageViewMovieNext = imageViewMovieNext;
    this.leftInfo = leftInfo;
    this.miniPlay = miniPlay;
    this.nextCoverMedia = nextCoverMedia;
    this.nextPlayLayout = nextPlayLayout;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.textOverviewLabel = textOverviewLabel;
    this.textViewVideoNextName = textViewVideoNextName;
    this.textViewVideoNextReleaseDate = textViewVideoNextReleaseDate;
    this.textViewVideoRelease = textViewVideoRelease;
    this.textViewVideoTimeRemaining = textViewVideoTimeRemaining;
    this.viewMovieRating = viewMovieRating;
  }
}
