/*
 * Binds a movie list screen. It obtains 4 slots from o() using sViewsWithIds and passes four views
 * to the base class: the root constraint layout in slot 0, a linear layout, a text view and a
 * recycler view. It then clears the inherited rootLayout tag, stores the binding on the root view
 * and lets l() mark it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zanime_newapp.R;

public class MoviesListBinding extends MoviesListBindingBase  {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public MoviesListBinding(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MoviesListBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: R.id.recyclerView maps to 1, so
        // bindings[1] is passed last as the RecyclerView.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        rootLayout.setTag(null);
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
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.noMoviesFound, 2);
        sViewsWithIds.put(R.id.noResults, 3);
    }
}
