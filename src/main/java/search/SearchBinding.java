/*
 * Looks up the search screen's views once from the inflated root. The fourteen shared views go to
 * the base binding's constructor, and the ten result-state views are kept in this class's fields.
 * SearchFragment builds the binding in onCreateView and then switches these views to show results,
 * loading, error or no results.
 */
package search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zanime_newapp.R;

import app.databinding.SearchBaseBinding;

/** The views of the search screen (layout fragment_search): the base binding's and the result states'. */
public class SearchBinding extends SearchBaseBinding {
    /**
     * Each of these fields stays null if fragment_search has no view with its id.
     */
    public final View emptyView;
    public final View loadingView;
    public final View errorView;
    /**
     * Shown together with errorView when a search fails.
     */
    public final Button retryButton;
    public final Button submitButton;
    /**
     * Hidden whenever a failure is shown, so the error and the no-results text never appear
     * together.
     */
    public final LinearLayout noResultsLayout;
    public final ImageView noResultsIcon;
    public final TextView noResultsText;
    public final TextView statusView;
    /**
     * SearchFragment's submit stops its refreshing indicator before it runs a new query.
     */
    public final SwipeRefreshLayout refreshLayout;

    public SearchBinding(View root) {
        // The fourteen views must follow the order of the base constructor's parameters. A view of
        // another type under an id makes its cast throw here, while a missing id gives null and
        // still passes the cast.
        super(null, root, 0,
                (ImageButton) root.findViewById(R.id.backButton),
                (FrameLayout) root.findViewById(R.id.container),
                (EditText) root.findViewById(R.id.searchInput),
                (LinearLayout) root.findViewById(R.id.emptyLayout),
                (LinearLayout) root.findViewById(R.id.contentLayout),
                (TextView) root.findViewById(R.id.emptyText),
                (LinearLayout) root.findViewById(R.id.headerLayout),
                (ProgressBar) root.findViewById(R.id.progressBar),
                (RecyclerView) root.findViewById(R.id.resultsList),
                (RecyclerView) root.findViewById(R.id.historyList),
                (NestedScrollView) root.findViewById(R.id.scrollView),
                (LinearLayout) root.findViewById(R.id.footerLayout),
                (TextView) root.findViewById(R.id.messageText),
                (Toolbar) root.findViewById(R.id.toolbar));
        // The lookups come after the super call because Java requires the constructor call first.
        // findViewById infers each field's type, so a view of the wrong type throws
        // ClassCastException at this point.
        emptyView = root.findViewById(R.id.emptyView);
        loadingView = root.findViewById(R.id.loadingView);
        errorView = root.findViewById(R.id.errorView);
        retryButton = root.findViewById(R.id.retryButton);
        submitButton = root.findViewById(R.id.submitButton);
        noResultsLayout = root.findViewById(R.id.noResultsLayout);
        noResultsIcon = root.findViewById(R.id.noResultsIcon);
        noResultsText = root.findViewById(R.id.noResultsText);
        statusView = root.findViewById(R.id.statusView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
