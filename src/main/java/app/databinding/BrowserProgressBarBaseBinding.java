package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browser.BrowserViewModel;

/** The browser's progress bar include (layout browser_progress_bar): the bar is the root. */
public abstract class BrowserProgressBarBaseBinding extends ViewDataBinding {
    public BrowserViewModel model;

    public BrowserProgressBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** BrowserBinding hands its view model down with this. */
    public abstract void setModel(BrowserViewModel model);
}
