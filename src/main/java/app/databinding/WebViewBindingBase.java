package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The web view of a plain web page screen. */
public abstract class WebViewBindingBase extends ViewDataBinding {
  public final android.webkit.WebView webView;

  public WebViewBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.webkit.WebView webView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }
}
