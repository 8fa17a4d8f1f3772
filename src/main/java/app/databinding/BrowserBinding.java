/*
 * Binds the browser screen: the constructor maps the inflated tree into five slots, links the
 * address bar and progress bar includes as child bindings, then marks everything dirty. Changes
 * the includes report set dirty bits through onFieldChange. executeBindings reads and clears those
 * bits under the instance lock, passes the view model down when bit 0x4 or 0x8 is set, then drives
 * the includes. hasPendingBindings and invalidateAll also reach into both includes, so parent and
 * children act as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.zanime_newapp.R;

import browser.BrowserViewModel;

public class BrowserBinding extends BrowserBaseBinding {

    /**
     * The size 5 matches the slot count. Entry 0 puts the progress bar include inside slot 0 and
     * stores its binding at slot 3. Entry 1 puts the address bar include inside slot 1 and stores
     * it at slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
    new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"browser_progress_bar"}, new int[]{3}, new int[]{R.layout.browser_progress_bar});
        sIncludes.setIncludes(1, new String[]{"browser_address_bar"}, new int[]{2}, new int[]{R.layout.browser_address_bar});
        sViewsWithIds = new SparseIntArray();
        // Found by ID, the web view lands in slot 4, giving: 0 coordinator, 1 bottom app bar, 2
        // address bar binding, 3 progress bar binding, 4 web view.
        sViewsWithIds.put(R.id.web_view, 4);
    }
    public long dirtyFlags = -1L;

    public BrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local field ids that onFieldChange handles.
        super(bindingComponent, root, 2
            , (BrowserAddressBarBaseBinding) bindings[2]
            , (BottomAppBar) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (BrowserProgressBarBaseBinding) bindings[3]
            , (WebView) bindings[4]
            );
        // Links each include binding to this parent. The tags on the two plain views are cleared
        // in between, so no mapping tag is left behind.
        setContainedBinding((BrowserAddressBarBaseBinding) this.addressBar);
        ((BottomAppBar) this.bottomAppBar).setTag(null);
        ((CoordinatorLayout) this.coordinatorLayout).setTag(null);
        setContainedBinding((BrowserProgressBarBaseBinding) this.progressBar);
        root.setTag(R.id.dataBinding, this);
        // Runs last, because it touches both include fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrowserViewModel viewModel = (BrowserViewModel) this.model;
        // After invalidateAll the flags are 0x8, and 0x8 & 0xc is non-zero, so both includes get
        // the model. A lone progress bar change gives 0x1 & 0xc = 0, so the model is not passed
        // again.
        if ((dirtyFlags & 0xcL) != 0) {
            ((BrowserAddressBarBaseBinding) this.addressBar).setModel(viewModel);
            ((BrowserProgressBarBaseBinding) this.progressBar).setModel(viewModel);
        }
        // let the included layouts run their own pending bindings
        ((BrowserAddressBarBaseBinding) this.addressBar).h();
        ((BrowserProgressBarBaseBinding) this.progressBar).h();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include makes the parent report pending work even when its own flags are zero.
        if (((BrowserAddressBarBaseBinding) this.addressBar).hasPendingBindings()) {
            return true;
        }
        if (((BrowserProgressBarBaseBinding) this.progressBar).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        ((BrowserAddressBarBaseBinding) this.addressBar).invalidateAll();
        ((BrowserProgressBarBaseBinding) this.progressBar).invalidateAll();
        // Both includes are invalidated first, so one scheduled pass refreshes the whole tree.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0 is the progress bar include, field 1 the address bar include
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((BrowserProgressBarBaseBinding) object, fieldId);
            case 1 :
                return onChangeAddressBar((BrowserAddressBarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(BrowserProgressBarBaseBinding ProgressBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true lets the base class schedule a rebind, and
        // other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBar(BrowserAddressBarBaseBinding AddressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xc mask as well, so this change only re-runs the
                    // includes.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
