/*
 * Base binding for a file manager screen that exposes twelve views as final fields, plus two
 * bindable values, the selected file and a selected flag, whose setters each subclass must
 * implement. The constructor is positional. A subclass must pass, in this order: the add button,
 * an app bar that is not stored, the content frame, coordinator, file list, search input, search
 * layout, action button, refresh layout, empty view, toolbar, file name field and its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileItem;

public abstract class FileManagerBindingBase extends ViewDataBinding {
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
  public final android.widget.FrameLayout contentFrame;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  public final androidx.recyclerview.widget.RecyclerView fileList;
  public final com.google.android.material.textfield.TextInputEditText searchInput;
  public final com.google.android.material.textfield.TextInputLayout searchLayout;
  public final com.google.android.material.button.MaterialButton actionButton;
  public final com.zanime_newapp.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout refreshLayout;
  public final android.widget.TextView emptyView;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final com.google.android.material.textfield.TextInputEditText fileName;
  public final com.google.android.material.textfield.TextInputLayout layout;

  /**
   * This is a boxed Boolean, so besides true and false it can hold null, which is its value until
   * something assigns it.
   */
  public Boolean selected;

  /**
   * Starts as null. It is public and not final, so subclasses and callers can assign it directly
   * as well as through setSelectedFile.
   */
  public FileItem selectedFile;

  /**
   * Parameter order is the contract with subclasses: addButton first, then toolbar, the file
   * name field and its layout last, with the dropped AppBarLayout in second place.
   */
  public FileManagerBindingBase(Object bindingComponent,
      View root, int localFieldCount
    , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
    , com.google.android.material.appbar.AppBarLayout _unused_2
    , android.widget.FrameLayout contentFrame
    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
    , androidx.recyclerview.widget.RecyclerView fileList
    , com.google.android.material.textfield.TextInputEditText searchInput
    , com.google.android.material.textfield.TextInputLayout searchLayout
    , com.google.android.material.button.MaterialButton actionButton
    , com.zanime_newapp.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout refreshLayout
    , android.widget.TextView emptyView
    , androidx.appcompat.widget.Toolbar toolbar
    , com.google.android.material.textfield.TextInputEditText fileName
    , com.google.android.material.textfield.TextInputLayout layout)   {
    // localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
    super(bindingComponent, root, localFieldCount);
    this.addButton = addButton;
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.fileList = fileList;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.fileName = fileName;
    this.layout = layout;
  }
  public abstract void setSelectedFile(FileItem SelectedFile);
  public abstract void setSelected(Boolean Selected);
}
