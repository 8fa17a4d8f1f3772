/*
 * Binds a menu row. It gets 4 slots from o() through sViewsWithIds and passes slots 1 to 3 to the
 * base class. The relative layout in slot 0 has its tag cleared, then the binding registers itself
 * on the root view and calls l(). l() marks it dirty for j() until g() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zanime_newapp.R;

public class MenuItemBinding extends MenuItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public MenuItemBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MenuItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // The base order differs from the map order: R.id.menu maps to 3, so bindings[3] is cast
        // to ImageButton and passed first, ahead of the two text views in slots 1 and 2.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        v();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.url, 2);
        sViewsWithIds.put(R.id.menu, 3);
    }
}
