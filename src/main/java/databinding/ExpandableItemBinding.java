package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.zanime_newapp.R;
import com.zanime_newapp.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds an expandable download row (expandable_item): its header, the section the header opens
 * (ViewClickDispatcher kind 6) and the row's action button.
 */
public class ExpandableItemBinding extends ViewDataBinding {
    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;
    public final ImageButton actionButton;

    public ExpandableItemBinding(View root) {
        super(null, root, 0);
        expansionHeader = root.findViewById(R.id.expansion_header);
        expandableLayout = root.findViewById(R.id.expandable_layout);
        actionButton = root.findViewById(R.id.action_button);
    }

    public static ExpandableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ExpandableItemBinding(inflater.inflate(R.layout.expandable_item, parent, attach));
    }
}
