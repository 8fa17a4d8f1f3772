// Stand-in for the data-binding runtime: maps a layout to its binding class. The app supplies
// androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler would generate.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
