/*
 * Binds a linear movie item layout that has no variables. The constructor maps five slots, the
 * root LinearLayout at 0 and four views found by ID at 1 to 4, and passes them to the base class.
 * It then marks a single dirty bit, which executeBindings clears. No field change is ever
 * reported.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zanime_newapp.R;

public class MovieItemLinearBinding extends MovieItemLinearBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movie_premuim, 2);
        sViewsWithIds.put(R.id.movietitle, 3);
        sViewsWithIds.put(R.id.mgenres, 4);
    }
    public long dirtyFlags = -1L;

    public MovieItemLinearBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the highest ID slot, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MovieItemLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slot numbers. Slot 4, the
        // view with ID mgenres, goes to genresText, slot 2 to the premium text parameter and slot
        // 3 to titleText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
