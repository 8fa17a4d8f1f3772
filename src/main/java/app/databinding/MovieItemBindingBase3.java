/*
 * Holds the eight views of a movie grid item under field names that differ from the constructor's
 * parameters. hasNewEpisodes is stored as newEpisodeBadge, itemMovieImage as poster, moviePremuim
 * as premiumBadge, movietitle as title, ratingBar as rating and viewMovieRating as ratingValue.
 * The static inflate asks DataBindingUtil for the binding of item_movie_grid and returns it typed
 * as this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

/** Views of a movie grid item: poster, title, badges and rating; MovieItemBinding2 binds its layout. */
public abstract class MovieItemBindingBase3 extends ViewDataBinding {
  public final android.widget.FrameLayout cardView;
  public final android.widget.LinearLayout newEpisodeBadge;
  public final com.zanime_newapp.util.GridItemImageView poster;
  public final android.widget.TextView premiumBadge;
  public final android.widget.TextView title;
  public final android.widget.RatingBar rating;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView ratingValue;

  /**
   * Arguments bind by position, so only their order matters to subclasses; the parameter names
   * play no part for callers.
   */
  public MovieItemBindingBase3(Object bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout cardView
    , android.widget.LinearLayout hasNewEpisodes
    , com.zanime_newapp.util.GridItemImageView itemMovieImage
    , android.widget.TextView moviePremuim
    , android.widget.TextView movietitle
    , android.widget.RatingBar ratingBar
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.TextView viewMovieRating
    ) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.newEpisodeBadge = hasNewEpisodes;
    this.poster = itemMovieImage;
    this.premiumBadge = moviePremuim;
    this.title = movietitle;
    this.rating = ratingBar;
    this.rootLayout = rootLayout;
    this.ratingValue = viewMovieRating;
  }

  public static MovieItemBindingBase3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component. When root is null the inflater ignores attachToRoot, and
    // the view comes back unattached.
    return DataBindingUtil.inflate(inflater, R.layout.item_movie_grid, root, attachToRoot, null);
  }
}
