/*
 * Binds an episode row. The public constructor gets an array of 8 slots from o() using
 * sViewsWithIds, passes slots 1 to 7 to the base class and keeps slot 0 as its root frame layout.
 * It then tags the root view and calls l(). l() sets the shared dirty flag to 1, j() reports
 * whether it is set and g() clears it, each under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zanime_newapp.R;

public class EpisodeItemBinding2 extends EpisodeItemBindingBase2 {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;

    /**
     * Starts at -1, every bit set, so j() already returns true before l() runs.
     */
    public long dirtyFlags = -1L;

    public EpisodeItemBinding2(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EpisodeItemBinding2(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        rootLayout = (FrameLayout) bindings[0];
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
            // Any non-zero value counts, both the initial -1 and the 1 from l().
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
        sViewsWithIds.put(R.id.epLayout, 1);
        sViewsWithIds.put(R.id.epcover, 2);
        sViewsWithIds.put(R.id.mPlay, 3);
        sViewsWithIds.put(R.id.PlayButtonIcon, 4);
        sViewsWithIds.put(R.id.movieName, 5);
        sViewsWithIds.put(R.id.movieGenre, 6);
        sViewsWithIds.put(R.id.epoverview, 7);
    }
}
