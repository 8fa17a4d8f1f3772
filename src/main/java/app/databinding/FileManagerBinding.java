/*
 * Wraps the activity_filemanager view tree for the file manager screen. inflate builds the layout
 * with no parent, the public constructor has mapBindings fill a 13-slot array from the id table,
 * and the private constructor casts each slot and passes the views to FileManagerBindingBase in
 * that class's parameter order, then tags the root. The two setters only store values in fields
 * the base declares.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.ui.filemanager.FileItem;

/**
 * Binds the file manager screen (activity_filemanager): the views of FileManagerBindingBase, the
 * selected file and the selection flag.
 */
public class FileManagerBinding extends FileManagerBindingBase {

    /**
     * Ids for slots 1 to 12; slot 0 is the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_button, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.file_list, 4);
        sViewsWithIds.put(R.id.search_input, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.action_button, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.file_name, 11);
        sViewsWithIds.put(R.id.layout, 12);
    }

    public static FileManagerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back unattached and without parent layout params, so
        // the caller must attach it.
        return new FileManagerBinding(null, inflater.inflate(R.layout.activity_filemanager, null, false));
    }

    public FileManagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FileManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and base parameter order differ: the root from slot 0 is the fourth argument,
        // as the CoordinatorLayout. Each cast throws ClassCastException if the layout holds a
        // different view type at that id.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.zanime_newapp.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setSelectedFile(FileItem selectedFile) {
        // Nothing here marks the binding dirty or calls requestRebind, so storing a file does not
        // by itself refresh any view.
        this.selectedFile = selectedFile;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
