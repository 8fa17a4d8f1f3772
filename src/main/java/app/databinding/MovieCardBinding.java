/*
 * Binds a movie card item and writes nothing into its views. It maps nine views from the layout
 * and hands them all to MovieItemBindingBase2, which keeps only the card frame and the root
 * constraint layout. Binding state is a single dirty flag guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public class MovieCardBinding extends MovieItemBindingBase2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.itemMovieImage, 2);
    sViewsWithIds.put(R.id.movie_premuim, 3);
    sViewsWithIds.put(R.id.mgenres, 4);
    sViewsWithIds.put(R.id.hasNewEpisodes, 5);
    sViewsWithIds.put(R.id.movietitle, 6);
    sViewsWithIds.put(R.id.rating_bar, 7);
    sViewsWithIds.put(R.id.view_movie_rating, 8);
  };
  public long mDirtyFlags = -1L;
  public MovieCardBinding(DataBindingComponent bindingComponent, View root) {
    // There are nine slots: slot 0 for the root and slots 1 to 8 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  // receives the views looked up once from the layout
  private MovieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The static types of these casts choose the base overload. A LinearLayout second and a plain
    // ImageView third select the overload that takes the ConstraintLayout eighth, so slot 0
    // becomes constraintLayout and the R.id.cardView view in slot 1 becomes frameLayout.
    super(bindingComponent, root, 0, (android.widget.FrameLayout)bindings[1]
        , (android.widget.LinearLayout)bindings[5]
        , (android.widget.ImageView)bindings[2]
        , (android.widget.TextView)bindings[4]
        , (android.widget.TextView)bindings[3]
        , (android.widget.TextView)bindings[6]
        , (android.widget.RatingBar)bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout)bindings[0]
        , (android.widget.TextView)bindings[8]
        );
    // This relies on the base having stored slot 0 as constraintLayout, which the overload chosen
    // above ensures.
    this.constraintLayout.setTag(null);
    // set root tag
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
