package app.handlers;

import com.zanime_newapp.ui.viewmodels.GenresViewModel;

import java.util.concurrent.Executor;

import datasource.GenreAnimeFactory;
import datasource.GenreListFactory;
import datasource.GenreMediaFactory;
import datasource.GenreSeriesFactory;
import repository.AnimeRepository;

/**
 * Maps a query string to a paged list. The kind picks the source factory: 0 media, 1 series, 2
 * anime, any other value the genre list.
 */
public final class GenresPagedListFunction implements n.a_2 {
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
				// The query must be a String, or the cast throws ClassCastException.
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				GenreMediaFactory factory = new GenreMediaFactory(query2, repository.service);
				// Only kind 0 reads primaryConfig; every other kind reads config.
				k1.i_2.b_2 config = vm.primaryConfig;
				// The config is checked before any paging object is built, so a missing one fails
				// at once with IllegalArgumentException.
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				// All kinds use the same two executors, and fetchExecutor is passed in both the
				// first and last positions.
				Executor notifyExecutor = l.a_2.c;
				Executor fetchExecutor = l.a_2.d;
				return new k1.f_2(fetchExecutor, null, factory, config, notifyExecutor, fetchExecutor).b;
			}
			case 1 : {
				GenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				GenreSeriesFactory factory = new GenreSeriesFactory(query2, repository.service);
				k1.i_2.b_2 config = vm.config;
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = l.a_2.c;
				Executor fetchExecutor = l.a_2.d;
				return new k1.f_2(fetchExecutor, null, factory, config, notifyExecutor, fetchExecutor).b;
			}
			case 2 : {
				GenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				GenreAnimeFactory factory = new GenreAnimeFactory(query2, repository.service);
				k1.i_2.b_2 config = vm.config;
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = l.a_2.c;
				Executor fetchExecutor = l.a_2.d;
				return new k1.f_2(fetchExecutor, null, factory, config, notifyExecutor, fetchExecutor).b;
			}
			default: {
				GenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				GenreListFactory factory = new GenreListFactory(query2, repository.service);
				k1.i_2.b_2 config = vm.config;
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = l.a_2.c;
				Executor fetchExecutor = l.a_2.d;
				return new k1.f_2(fetchExecutor, null, factory, config, notifyExecutor, fetchExecutor).b;
			}
		}
	}
}
