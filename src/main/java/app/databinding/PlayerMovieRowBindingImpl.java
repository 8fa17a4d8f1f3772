/*
 * A binding for a movie row with no bound variables. It maps the layout's views into a four-slot
 * array and passes the three child views to the base class. It keeps one dirty flag: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zanime_newapp.R;

/** Binds row_player_movies_list: the root in slot 0, cover, name and the play container in 1 to 3. */
public class PlayerMovieRowBindingImpl extends PlayerMovieRowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.play, 3);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flag to 1.
     */
    public long dirtyFlags = -1L;

    public PlayerMovieRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PlayerMovieRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a run only resets the flag to 0, which keeps hasPendingBindings
        // false until the next invalidateAll.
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
