/*
 * Abstract holder for the views of a movie card. A subclass's constructor finds the eleven views
 * and passes them in with the binding component, root view and field count, which go straight to
 * the ViewDataBinding constructor. The references are public and final, so callers read them
 * directly and cannot replace them after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MovieCardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FrameLayout container;
    public final ImageView poster;
    public final ImageView badge;
    public final ImageView favoriteIcon;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final RatingBar ratingBar;
    public final ProgressBar loadingBar;
    public final ConstraintLayout cardLayout;
    public final TextView genresText;
    public final TextView yearText;

    static {
        DEFAULT_VALUE = 0;
    }

    public MovieCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView poster
        , ImageView badge
        , ImageView favoriteIcon
        , LinearLayout infoLayout
        , TextView titleText
        , RatingBar ratingBar
        , ProgressBar loadingBar
        , ConstraintLayout cardLayout
        , TextView genresText
        , TextView yearText
    ) {
        // Java requires the base class to be set up first; the view fields are then assigned in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.poster = poster;
        this.badge = badge;
        this.favoriteIcon = favoriteIcon;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.loadingBar = loadingBar;
        this.cardLayout = cardLayout;
        this.genresText = genresText;
        this.yearText = yearText;
    }
}
