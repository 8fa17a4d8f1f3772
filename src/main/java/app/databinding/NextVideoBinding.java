/*
 * Binds the next-video panel and writes nothing into its views. The panel holds a cover, a
 * progress bar, title, rating, release and overview texts, a close button, a play area and a
 * time-remaining label. The constructor maps sixteen views from the layout, passes all of them to
 * NextVideoBindingBase, tags the root and marks the binding dirty, and executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public class NextVideoBinding extends NextVideoBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.next_cover_media, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.left_info, 3);
    sViewsWithIds.put(R.id.text_view_video_next_name, 4);
    sViewsWithIds.put(R.id.rating_bar, 5);
    sViewsWithIds.put(R.id.view_movie_rating, 6);
    sViewsWithIds.put(R.id.textViewVideoRelease, 7);
    sViewsWithIds.put(R.id.text_view_video_next_release_date, 8);
    sViewsWithIds.put(R.id.text_overview_label, 9);
    sViewsWithIds.put(R.id.close_media_ended, 10);
    sViewsWithIds.put(R.id.nextPlayLayout, 11);
    sViewsWithIds.put(R.id.text_view_video_time_remaining, 12);
    sViewsWithIds.put(R.id.cardView, 13);
    sViewsWithIds.put(R.id.image_view_movie_next, 14);
    sViewsWithIds.put(R.id.miniPlay, 15);
  };
  public long mDirtyFlags = -1L;
  public NextVideoBinding(DataBindingComponent bindingComponent, View root) {
    // There are sixteen slots: slot 0 for the root FrameLayout and slots 1 to 15 for the ids
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  // receives the views looked up once from the layout
  private NextVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go in the base constructor's order, not slot order: R.id.cardView from slot 13 first,
    // R.id.close_media_ended from slot 10 second and the root from slot 0 third. Six arguments are
    // TextViews and three are FrameLayouts, so a swap among them still compiles but binds the
    // wrong view.
    super(bindingComponent, root, 0, (android.widget.FrameLayout)bindings[13]
        , (android.widget.ImageView)bindings[10]
        , (android.widget.FrameLayout)bindings[0]
        , (android.widget.ImageView)bindings[14]
        , (android.widget.LinearLayout)bindings[3]
        , (android.widget.ImageView)bindings[15]
        , (android.widget.ImageView)bindings[1]
        , (android.widget.FrameLayout)bindings[11]
        , (android.widget.ProgressBar)bindings[2]
        , (android.widget.RatingBar)bindings[5]
        , (android.widget.TextView)bindings[9]
        , (android.widget.TextView)bindings[4]
        , (android.widget.TextView)bindings[8]
        , (android.widget.TextView)bindings[7]
        , (android.widget.TextView)bindings[12]
        , (android.widget.TextView)bindings[6]
        );
    rootLayout.setTag(null);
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
    // Called after the lock is released, so scheduling the rebind does not hold this instance's
    // monitor.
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
