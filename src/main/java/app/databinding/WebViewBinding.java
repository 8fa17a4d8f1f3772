/*
 * Binds a layout that holds a single WebView and writes nothing into its views. The constructor
 * maps two views, passes the WebView in slot 1 to WebViewBindingBase, clears the root
 * LinearLayout's tag and tags the root with this binding. The rest of the class only tracks one
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;

public class WebViewBinding extends WebViewBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
  };
  public long mDirtyFlags = -1L;
  public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    // There are two slots: slot 0 for the root LinearLayout and slot 1 for R.id.webView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  // receives the views looked up once from the layout
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.webkit.WebView)bindings[1]
        );
    ((android.widget.LinearLayout)bindings[0]).setTag(null);
    // set root tag
    root.setTag(com.zanime_newapp.R.id.dataBinding, this);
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
    // Reports true from construction until the first executeBindings pass clears the flag.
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
