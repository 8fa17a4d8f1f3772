/*
 * Holds views from several browser-related layouts in slots typed Object, filled by whichever of
 * three constructors a subclass calls. A caller has to cast a slot to the type that the
 * constructor in use stored there. A wrong guess compiles and fails only at run time with a
 * ClassCastException.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zanime_newapp.ui.downloadmanager.ui.customview.NestedWebView;

// Shared base for three layouts; each slot holds a different view type depending on the constructor used.
public abstract class WebBrowserBaseBinding extends ViewDataBinding {

    public final Object container;
    public final Object appBar;
    public final Object contentLayout;
    public final Object bottomBar;
    public final Object toolbar;
    /**
     * The only slot that is not final. A constructor may leave it unassigned, and it can be set
     * after construction; every final slot must be assigned in each constructor.
     */
    public Object progressBar;

    /**
     * Variant for a layout made only of views: a frame, an image button, a constraint layout, an
     * image, text views and a progress bar.
     */
    public WebBrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageButton appBar
        , ConstraintLayout contentLayout
        , ImageView bottomBar
        , TextView toolbar
        , TextView headerText
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    /**
     * Variant whose container slot holds an address bar include binding rather than a view.
     */
    public WebBrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BrowserAddressBarBaseBinding container
        , AppBarLayout appBar
        , CoordinatorLayout contentLayout
        , BrowserProgressBarBaseBinding progressBar
        , Toolbar toolbar
        , NestedWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.bottomBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Variant in which container holds a ConstraintLayout and appBar holds an AppBarLayout.
     */
    public WebBrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ConstraintLayout container
        , ImageView contentLayout
        , LinearLayout bottomBar
        , RecyclerView historyList
        , NestedScrollView scrollView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.progressBar = scrollView;
        this.toolbar = toolbar;
    }
}
