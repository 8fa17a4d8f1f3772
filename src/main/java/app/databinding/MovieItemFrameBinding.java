/*
 * Binds a framed movie item layout that has no variables. The constructor maps four slots, the
 * root frame at 0 and the image, premium text and title found by ID at 1 to 3. It passes them to
 * the base class and marks the binding dirty. The bind methods share one dirty bit under the
 * instance lock, and field changes are never reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zanime_newapp.R;

public class MovieItemFrameBinding extends MovieItemFrameBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
    }
    public long dirtyFlags = -1L;

    public MovieItemFrameBinding(DataBindingComponent bindingComponent, View root) {
        // 4 covers slot 0 for the root plus the three slots found by ID. No layouts are included,
        // hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MovieItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so a pass only clears the bit.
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
