/*
 * Holds the in-app browser's views for subclasses, along with a slot for its view model. The
 * address bar and progress bar arrive as their own bindings, so their inner views are reached
 * through those bindings. The bottom bar, coordinator and web view are held directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import browser.BrowserViewModel;

/** Views of the in-app browser: the address bar and progress bar includes, the bottom bar and the web view. */
public abstract class BrowserBaseBinding extends ViewDataBinding {
    public final BrowserAddressBarBaseBinding addressBar;
    public final BottomAppBar bottomAppBar;
    public final CoordinatorLayout coordinatorLayout;
    public final BrowserProgressBarBaseBinding progressBar;
    public final WebView webView;
    /**
     * The constructor does not set this field, so it stays null until something assigns a model.
     */
    public BrowserViewModel model;

    public BrowserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BrowserAddressBarBaseBinding addressBar
        , BottomAppBar bottomAppBar
        , CoordinatorLayout coordinatorLayout
        , BrowserProgressBarBaseBinding progressBar
        , WebView webView
    ) {
        // The base must be set up before the fields, since it records the root and binding
        // component.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBar = addressBar;
        this.bottomAppBar = bottomAppBar;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
