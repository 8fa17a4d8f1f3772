/*
 * Binds item_cast. mapBindings fills four slots: the root row in slot 0, and the image, name and
 * role in slots 1 to 3 through the id table. The constructor casts each slot into a final field.
 * No values are bound, so whoever holds the binding fills the views, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

/** Binds item_cast, a cast member row: the clickable root in slot 0, then image, name and role. */
public class CastItemBinding extends ViewDataBinding {

    /**
     * Each id's slot number must match the cast used for that slot in the constructor; a mismatch
     * throws ClassCastException or binds the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.casterImage, 1);
        sViewsWithIds.put(R.id.casterName, 2);
        sViewsWithIds.put(R.id.casterRole, 3);
    }
    public final LinearLayout casterItem;
    public final ImageView casterImage;
    public final TextView casterName;
    public final TextView casterRole;
    public long dirtyFlags = -1L;

    public static CastItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the row gets layout params from the parent without being
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_cast, parent, attachToParent, null);
    }

    public CastItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, the root plus the three ids, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root row itself, so casterItem and getRoot refer to the same view.
        this.casterItem = (LinearLayout) bindings[0];
        this.casterImage = (ImageView) bindings[1];
        this.casterName = (TextView) bindings[2];
        this.casterRole = (TextView) bindings[3];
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
            // 0x1 is the only flag bit, since the binding has no variables.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
