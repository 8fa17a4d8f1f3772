package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of a list row with an overflow menu: menu button, name and url. */
public abstract class MenuItemBindingBase extends ViewDataBinding {
  public final android.widget.ImageButton menu;
  public final android.widget.TextView name;
  public final android.widget.TextView url;

  public MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageButton menu
    , android.widget.TextView name
    , android.widget.TextView url
    ) {
    super(bindingComponent, root, localFieldCount);
    this.menu = menu;
    this.name = name;
    this.url = url;
  }
}
