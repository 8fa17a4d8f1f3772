/*
 * Binds a grid item layout that has no variables. The constructor maps two slots, the root
 * LinearLayout at 0 and the image found by ID at 1, and hands them to the base class. The bind
 * methods track a single dirty bit under the instance lock, and no field change is ever reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zanime_newapp.R;
import com.zanime_newapp.util.GridItemImageView;

public class GridItemBinding extends RippleCardBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
    }
    public long dirtyFlags = -1L;

    public GridItemBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: the ID table supplies slot 1 and the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private GridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (GridItemImageView) bindings[1], (LinearLayout) bindings[0]);
        ((LinearLayout) rootLayout).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing to bind, a pass only clears the flags, so hasPendingBindings turns
                // false until the next invalidateAll.
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
