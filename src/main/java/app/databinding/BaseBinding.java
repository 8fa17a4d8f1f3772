/*
 * Adds nothing to its base class: the constructor only forwards the component, root view and id
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(Object component, View viewFile, int id) {
        super(component, viewFile, id);
    }

}
