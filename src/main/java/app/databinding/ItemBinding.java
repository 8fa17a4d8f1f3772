/*
 * Wraps the item_media view tree. inflate obtains the binding through DataBindingUtil, the public
 * constructor has mapBindings fill a seven-slot array from the id table, and the private
 * constructor casts each slot into a final field and tags the root with this binding. Flag
 * handling matches FeaturedItemBinding: invalidateAll sets the single dirty bit and requests a
 * rebind, executeBindings clears it, and nothing else is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

/**
 * Binds item_media, the media row of the home and list adapters: the root in slot 0, then the row
 * layout, poster, title, genre and the premium and featured badges.
 */
public class ItemBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, so the six ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.posterImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.genreText, 4);
        sViewsWithIds.put(R.id.premiumBadge, 5);
        sViewsWithIds.put(R.id.featuredBadge, 6);
    }
    public final FrameLayout root;
    public final LinearLayout itemLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView premiumBadge;
    public final TextView featuredBadge;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is typed as ItemBinding. When parent is null, the inflater ignores
        // attachToParent.
        return DataBindingUtil.inflate(inflater, R.layout.item_media, parent, attachToParent, null);
    }

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) bindings[0];
        this.itemLayout = (LinearLayout) bindings[1];
        this.posterImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.genreText = (TextView) bindings[4];
        this.premiumBadge = (TextView) bindings[5];
        this.featuredBadge = (TextView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no bound variables whose values would be
            // pushed to the views.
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
