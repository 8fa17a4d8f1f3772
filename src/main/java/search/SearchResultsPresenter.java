package search;

/** The search screen as SwitchingObserver shows a query's results on it. */
public class SearchResultsPresenter {
    public final SearchFragment fragment;

    public SearchResultsPresenter(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
