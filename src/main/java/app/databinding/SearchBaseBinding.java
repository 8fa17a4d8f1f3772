/*
 * Abstract holder for the views of a search screen. A subclass's constructor passes them in
 * together with the binding component, root view and field count. The base ViewDataBinding is set
 * up first, and the views are then kept in fields that callers read directly. Among them are a
 * text input, a progress bar, a message text and two RecyclerView fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {

    /**
     * Public and final, so callers reach the views without lookups but cannot swap them after
     * construction.
     */
    public final ImageButton backButton;
    public final FrameLayout container;
    public final EditText searchInput;
    public final LinearLayout emptyLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final ProgressBar progressBar;
    public final RecyclerView resultsList;
    public final RecyclerView historyList;
    public final NestedScrollView scrollView;
    public final TextView messageText;
    public final Toolbar toolbar;

    public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FrameLayout container
        , EditText searchInput
        , LinearLayout emptyLayout
        , LinearLayout contentLayout
        , TextView emptyText
        , LinearLayout headerLayout
        , ProgressBar progressBar
        , RecyclerView resultsList
        , RecyclerView historyList
        , NestedScrollView scrollView
        , LinearLayout footerLayout
        , TextView messageText
        , Toolbar toolbar
    ) {
        // Java requires this super call first; each kept view is assigned to its field afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.resultsList = resultsList;
        this.historyList = historyList;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }
}
