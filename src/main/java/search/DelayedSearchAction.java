package search;

/** After a pull to refresh, runs the search for the text in the input again. */
public class DelayedSearchAction implements Runnable {
    public final SearchState state;
    public final int kind;

    public DelayedSearchAction(SearchState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.fragment.submit();
    }
}
