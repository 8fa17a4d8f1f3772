/*
 * Wraps the item_featured view tree. inflate builds the views, the public constructor has
 * mapBindings fill a six-slot array using the id table, and the private constructor casts each
 * slot into a final field and tags the root with this binding. No variables are bound, so the flag
 * methods only record that a rebind was requested: invalidateAll sets the flag and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

/**
 * Binds item_featured, one page of the home screen's featured slider: the root in slot 0, then the
 * image, the title, the watchlist, play and trailer buttons.
 */
public class FeaturedItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its array slot; slot 0 holds the root, so the ids use slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featuredImage, 1);
        sViewsWithIds.put(R.id.featuredTitle, 2);
        sViewsWithIds.put(R.id.watchlistButton, 3);
        sViewsWithIds.put(R.id.featuredPlay, 4);
        sViewsWithIds.put(R.id.featuredTrailer, 5);
    }
    public final FrameLayout root;
    public final ImageView featuredImage;
    public final TextView featuredTitle;
    public final ImageView watchlistButton;
    public final TextView featuredPlay;
    public final TextView featuredTrailer;
    /**
     * All bits are set until the constructor's invalidateAll writes 1, so the binding counts as
     * pending from the start.
     */
    public long dirtyFlags = -1L;

    public static FeaturedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_featured, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return new FeaturedItemBinding(null, view);
    }

    public FeaturedItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FeaturedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) bindings[0];
        this.featuredImage = (ImageView) bindings[1];
        this.featuredTitle = (TextView) bindings[2];
        this.watchlistButton = (ImageView) bindings[3];
        this.featuredPlay = (TextView) bindings[4];
        this.featuredTrailer = (TextView) bindings[5];
        // The tag lets the data binding library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
