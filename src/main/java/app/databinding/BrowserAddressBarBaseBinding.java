/*
 * Abstract binding for the browser address bar include: a subclass's constructor passes in the
 * text input and its layout wrapper, which are kept as final references, and the view model is
 * handed in later through setModel, whose body each subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zanime_newapp.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import browser.BrowserViewModel;

public abstract class BrowserAddressBarBaseBinding extends ViewDataBinding {

    public final FixHintTextInputEditText input;
    public final TextInputLayout inputLayout;
    /**
     * Unlike the two view fields this is not final, so it can be reassigned after construction.
     */
    public BrowserViewModel model;

    public BrowserAddressBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FixHintTextInputEditText input
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.inputLayout = inputLayout;
    }

    public abstract void setModel(BrowserViewModel model);
}
