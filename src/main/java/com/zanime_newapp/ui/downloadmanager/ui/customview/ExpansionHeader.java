package com.zanime_newapp.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The header row above an expandable section. */
public class ExpansionHeader extends LinearLayout {
    public boolean expanded;
    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the state; the row shows it as activated while its section is open. */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        setActivated(expanded);
    }
}
