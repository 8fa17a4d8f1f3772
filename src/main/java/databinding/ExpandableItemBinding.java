/*
 * Looks up the views of the expandable_item layout once, by id, so a download row can be filled
 * without searching the view tree again. The binding passes no DataBindingComponent and no
 * observed fields to ViewDataBinding, so it holds no bound variables and only exposes its views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds an expandable download row (expandable_item): its header, the section the header opens
 * (ViewClickDispatcher kind 6), the row's action button, its name, state, file, menu and remove buttons.
 */
public class ExpandableItemBinding extends ViewDataBinding {
    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;
    public final ImageButton actionButton;
    public final TextView name;
    public final TextView state;
    public final TextView path;
    public final ImageButton menuButton;
    public final ImageButton removeButton;

    /**
     * Any id missing from the inflated layout leaves its field null.
     */
    public ExpandableItemBinding(View root) {
        // A null component and 0 local fields mean there is nothing for data binding to observe or
        // rebind.
        super(null, root, 0);
        expansionHeader = root.findViewById(R.id.expansion_header);
        expandableLayout = root.findViewById(R.id.expandable_layout);
        actionButton = root.findViewById(R.id.action_button);
        name = root.findViewById(R.id.download_name);
        state = root.findViewById(R.id.download_state);
        path = root.findViewById(R.id.download_path);
        menuButton = root.findViewById(R.id.menu_button);
        removeButton = root.findViewById(R.id.remove_button);
    }

    /**
     * As with LayoutInflater.inflate, when attach is true and parent is given, the returned view
     * is parent. The ids are then looked up from the parent.
     */
    public static ExpandableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ExpandableItemBinding(inflater.inflate(R.layout.expandable_item, parent, attach));
    }
}
