/*
 * Exposes an empty-state layout's title text, icon image and their linear container as final
 * fields. The base class receives the component, root view and id first, and then the constructor
 * stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public final TextView emptyTitle;
    public final ImageView emptyIcon;
    public final LinearLayout emptyContainer;
    public static final int UNSET_ID = 0;


    public EmptyStateBinding(Object component, View viewFilen, int id, TextView emptyTitle, ImageView emptyIcon, LinearLayout emptyContainer) {
        super(component, viewFilen, id);
        this.emptyTitle = emptyTitle;
        this.emptyIcon = emptyIcon;
        this.emptyContainer = emptyContainer;
    }

}
