/*
 * Binds an episode list item. The constructor collects ten views from the layout, passes nine of
 * them to EpisodeItemBindingBase and keeps the FrameLayout root itself. Nothing is written into
 * the views, so the binding lifecycle comes down to a dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public class EpisodeItemBinding extends EpisodeItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.epLayout, 1);
    sViewsWithIds.put(R.id.epcover, 2);
    sViewsWithIds.put(R.id.resume_progress_bar, 3);
    sViewsWithIds.put(R.id.mPlay, 4);
    sViewsWithIds.put(R.id.PlayButtonIcon, 5);
    sViewsWithIds.put(R.id.timeRemaning, 6);
    sViewsWithIds.put(R.id.epnumber, 7);
    sViewsWithIds.put(R.id.eptitle, 8);
    sViewsWithIds.put(R.id.epoverview, 9);
  };
  public final android.widget.FrameLayout rootLayout;

  public long mDirtyFlags = -1L;
  public EpisodeItemBinding(DataBindingComponent bindingComponent, View root) {
    // There are ten slots: slot 0 for the root FrameLayout and slots 1 to 9 for the ids above. For
    // example, R.id.epcover lands in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  // receives the views looked up once from the layout
  private EpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. The
    // R.id.PlayButtonIcon view in slot 5 goes first and R.id.epLayout in slot 1 goes second, so
    // reordering them hands views to the wrong base fields.
    super(bindingComponent, root, 0, (android.widget.ImageView)bindings[5]
        , (android.widget.RelativeLayout)bindings[1]
        , (android.widget.ImageView)bindings[2]
        , (android.widget.TextView)bindings[7]
        , (android.widget.TextView)bindings[9]
        , (android.widget.TextView)bindings[8]
        , (android.widget.LinearLayout)bindings[4]
        , (android.widget.ProgressBar)bindings[3]
        , (android.widget.TextView)bindings[6]
        );
    // Slot 0 is not passed to the base, so the root is kept here in this class's own field.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
