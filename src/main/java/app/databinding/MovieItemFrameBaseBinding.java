/*
 * Abstract holder for a framed movie item's four views: image, premium text, title and root frame.
 * A subclass's constructor passes them in, and they stay fixed as public final fields.
 * MovieItemFrameBinding supplies them from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemFrameBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView movieImage;
    public final TextView premiumText;
    public final TextView titleText;
    public final FrameLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public MovieItemFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView movieImage
        , TextView premiumText
        , TextView titleText
        , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieImage = movieImage;
        this.premiumText = premiumText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
