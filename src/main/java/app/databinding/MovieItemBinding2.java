/*
 * Binds a movie grid item. The public constructor gets 8 slots from o() using sViewsWithIds and
 * passes all of them, slot 0 included, to the base class. It then clears the tag on the inherited
 * rootLayout, registers itself on the root view and calls l(). The dirty flag starts at -1; l()
 * sets it to 1, j() reports it as pending while non-zero and g() resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zanime_newapp.R;

public class MovieItemBinding2 extends MovieItemBindingBase3  {

    /**
     * Ids are local to this map: R.id.rating_bar sits at 6 here, so bindings[6] is cast to
     * RatingBar, while SerieDetailBinding maps the same id to 15.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public MovieItemBinding2(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, o(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MovieItemBinding2(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zanime_newapp.util.GridItemImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RatingBar) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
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
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.movie_premuim, 3);
        sViewsWithIds.put(R.id.hasNewEpisodes, 4);
        sViewsWithIds.put(R.id.movietitle, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.view_movie_rating, 7);
    }
}
