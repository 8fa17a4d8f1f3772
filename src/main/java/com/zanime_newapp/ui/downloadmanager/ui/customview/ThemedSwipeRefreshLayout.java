/*
 * A SwipeRefreshLayout subclass that only forwards its two constructors; the attribute-set one is
 * what layout inflation calls.
 */
package com.zanime_newapp.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The file manager's pull-to-refresh container. */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ThemedSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
