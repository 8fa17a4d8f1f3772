/*
 * Binds browser_progress_bar, whose only mapped view is the root, and keeps the view model handed
 * down to it. No model value reaches the bar, because executeBindings only clears the dirty flags:
 * 0x1 after setModel, 0x2 after invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zanime_newapp.R;

import browser.BrowserViewModel;

/** Binds browser_progress_bar: the root progress bar in slot 0. */
public class BrowserProgressBarBinding extends BrowserProgressBarBaseBinding {

    public long dirtyFlags = -1L;

    public BrowserProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id table: only the root is mapped, into slot 0, and the constructor does
        // not keep it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BrowserProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending, so the next rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void setModel(BrowserViewModel model) {
        this.model = model;
        synchronized(this) {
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
