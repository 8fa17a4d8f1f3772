package search;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.zanime_newapp.data.local.entity.Media;

/**
 * The results after a clear or a retry: the loading views go, the list comes back with them.
 */
public class ResultsObserver implements Observer<PagedList<Media>> {
    public final SearchFragment fragment;
    /** The caller's kind (ViewClickDispatcher 13 passes 1). */
    public final int kind;

    public ResultsObserver(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public ResultsObserver(SearchState state) {
        this(state.fragment, 0);
    }

    @Override
    public void onChanged(PagedList<Media> items) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.loadingView.setVisibility(View.GONE);
        fragment.binding.resultsList.setVisibility(View.VISIBLE);
        fragment.adapter.submitList(items);
    }
}
