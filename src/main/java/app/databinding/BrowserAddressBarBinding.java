/*
 * Binds browser_address_bar by mapping its two views into slots and storing the view model, but no
 * model value is written to a view. Setting a model marks bit 0x1 dirty and asks for a rebind, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import browser.BrowserViewModel;

/** Binds browser_address_bar: the root text layout in slot 0, the address field in slot 1. */
public class BrowserAddressBarBinding extends BrowserAddressBarBaseBinding {

    /**
     * Maps the address field's id to slot 1; the root needs no entry, because mapBindings places
     * it in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation until the
     * first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public BrowserAddressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BrowserAddressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FixHintTextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        // Tagging the root lets DataBindingUtil find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(BrowserViewModel model) {
        this.model = model;
        synchronized(this) {
            // The lock guards dirtyFlags, which setModel, invalidateAll, executeBindings and
            // hasPendingBindings all read or write.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
