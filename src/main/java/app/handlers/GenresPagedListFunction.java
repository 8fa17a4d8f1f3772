/*
 * Maps a string query to a LiveData of paged genre results, with kind choosing the data-source
 * factory: media for 0, series for 1, anime for 2, and a series list for anything else. Every
 * branch builds a fresh factory from the query and the repository's service, reads a
 * PagedList.Config from the view model, and passes both to LivePagedListBuilder. Each call returns
 * a new LiveData, so a changed query starts paging from scratch instead of reusing the previous
 * source.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.GenresViewModel;

import java.util.concurrent.Executor;

import datasource.GenreAnimeFactory;
import datasource.GenreListFactory;
import datasource.GenreMediaFactory;
import datasource.GenreSeriesFactory;
import repository.AnimeRepository;
import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import executor.TaskExecutorFacade;

public final class GenresPagedListFunction implements Function<Object, Object> {
	public final int kind;
	public final GenresViewModel viewModel;
	
	public GenresPagedListFunction(GenresViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

    @Override
    public final Object apply(Object query) {
		switch (kind) {
			case 0 : {
				GenresViewModel vm = viewModel;
				// A non-String query throws ClassCastException here; null passes the cast and goes
				// to the factory as is.
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				GenreMediaFactory factory = new GenreMediaFactory(query2, repository.service);
				// Only kind 0 reads primaryConfig; kinds 1, 2 and any other value read config, so
				// the field a kind uses must be set before that kind is applied.
				PagedList.Config config = vm.primaryConfig;
				// The check runs before the builder is created, so a missing config fails here
				// with IllegalArgumentException instead of inside paging setup.
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				// All kinds use the same two executors; the builder notifies on the main thread and
				// fetches on fetchExecutor.
				Executor notifyExecutor = TaskExecutorFacade.mainThreadExecutor;
				Executor fetchExecutor = TaskExecutorFacade.diskIoExecutor;
				// build() only creates the LiveData; page loading runs on diskIoExecutor.
				return new LivePagedListBuilder<>(factory, config).setFetchExecutor(fetchExecutor).build();
			}
			case 1 : {
				GenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				GenreSeriesFactory factory = new GenreSeriesFactory(query2, repository.service);
				PagedList.Config config = vm.config;
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = TaskExecutorFacade.mainThreadExecutor;
				Executor fetchExecutor = TaskExecutorFacade.diskIoExecutor;
				return new LivePagedListBuilder<>(factory, config).setFetchExecutor(fetchExecutor).build();
			}
			case 2 : {
				GenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				GenreAnimeFactory factory = new GenreAnimeFactory(query2, repository.service);
				PagedList.Config config = vm.config;
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = TaskExecutorFacade.mainThreadExecutor;
				Executor fetchExecutor = TaskExecutorFacade.diskIoExecutor;
				return new LivePagedListBuilder<>(factory, config).setFetchExecutor(fetchExecutor).build();
			}
			default: {
				GenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				// The series tab's networks: a network's series only, as the tab's genres and sorts list.
				GenreListFactory factory = new GenreListFactory(query2, repository.service, "serie");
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
