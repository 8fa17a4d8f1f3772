/*
 * Abstract holder exposing a card view and three text views as final fields set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MovieCardBaseBinding2 extends ViewDataBinding {
    /**
     * Set in the static block rather than at its declaration, so it is not a compile-time constant
     * and is not inlined into callers.
     */
    public static final int UNSET_ID;
    public final CardView cardView;
    public final TextView titleText;

    static {
        UNSET_ID = 0;
    }

    public final TextView ratingText;
    public final TextView viewsText;

    public MovieCardBaseBinding2(Object component, View view, int id, CardView cardView, TextView titleText, TextView ratingText,  TextView viewsText) {
        super(component,view, id);
        this.cardView = cardView;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.viewsText = viewsText;
    }

}
