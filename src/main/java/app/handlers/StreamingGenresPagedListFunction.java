/*
 * Turns a string query into a LiveData of paged streaming results: kind 0 pages through
 * StreamingGenreFactory, and any other kind pages through StreamingListFactory. Both branches
 * build a new factory from the query and the repository's service on each call and share the view
 * model's config.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.StreamingGenresViewModel;

import java.util.concurrent.Executor;

import datasource.StreamingGenreFactory;
import repository.AnimeRepository;
import streaming.StreamingListFactory;
import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import executor.TaskExecutorFacade;

public final class StreamingGenresPagedListFunction implements Function<Object, Object> {
	public final int kind;
	public final StreamingGenresViewModel viewModel;
	
	public StreamingGenresPagedListFunction(StreamingGenresViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

    @Override
    public final Object apply(Object query) {
		switch (kind) {
			case 0 : {
				StreamingGenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				StreamingGenreFactory factory = new StreamingGenreFactory(query2, repository.service);
				// Both kinds read the same config field; if it is null, apply throws
				// IllegalArgumentException and no LiveData is built.
				PagedList.Config config = vm.config;
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = TaskExecutorFacade.mainThreadExecutor;
				Executor fetchExecutor = TaskExecutorFacade.diskIoExecutor;
				// Loading runs on diskIoExecutor, and each call returns a new LiveData, so an
				// earlier query's pages are not carried over.
				return new LivePagedListBuilder<>(factory, config).setFetchExecutor(fetchExecutor).build();
			}
			default: {
				StreamingGenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				StreamingListFactory factory = new StreamingListFactory(query2, repository.service);
				PagedList.Config config = vm.config;
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = TaskExecutorFacade.mainThreadExecutor;
				Executor fetchExecutor = TaskExecutorFacade.diskIoExecutor;
				return new LivePagedListBuilder<>(factory, config).setFetchExecutor(fetchExecutor).build();
			}
		}
	}
}
