/*
 * Abstract holder for a linear movie item's views. A subclass's constructor passes them in, and
 * they are kept as public final fields. MovieItemLinearBinding fills them from its slot array,
 * handing over the genre text from slot 4 and the title from slot 3.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemLinearBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView movieImage;
    public final TextView genresText;
    public final TextView titleText;
    public final LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public MovieItemLinearBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView movieImage
        , TextView genresText
        , TextView premiumText
        , TextView titleText
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieImage = movieImage;
        this.genresText = genresText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
