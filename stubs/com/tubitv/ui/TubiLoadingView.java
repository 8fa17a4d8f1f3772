// Stand-in for the tubitv loading view (not served): a plain view that layouts can hold.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TubiLoadingView extends View {
    public TubiLoadingView(Context context) {
        super(context);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
