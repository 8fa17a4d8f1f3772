package app.handlers;

import com.zanime_newapp.ui.viewmodels.StreamingGenresViewModel;

import java.util.concurrent.Executor;

import datasource.StreamingGenreFactory;
import repository.AnimeRepository;
import streaming.StreamingListFactory;

/**
 * Kind 0 builds from StreamingGenreFactory and any other kind from StreamingListFactory. Both read
 * the same config field.
 */
public final class StreamingGenresPagedListFunction implements n.a_2 {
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
				// The query must be a String, or the cast throws ClassCastException.
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				StreamingGenreFactory factory = new StreamingGenreFactory(query2, repository.service);
				k1.i_2.b_2 config = vm.config;
				// A null config throws IllegalArgumentException before any paged list is built.
				if (config == null) {
					throw new IllegalArgumentException("PagedList.Config must be provided");
				}
				Executor notifyExecutor = l.a_2.c;
				Executor fetchExecutor = l.a_2.d;
				return new k1.f_2(fetchExecutor, null, factory, config, notifyExecutor, fetchExecutor).b;
			}
			default: {
				StreamingGenresViewModel vm = viewModel;
				String query2 = (String) query;
				AnimeRepository repository = vm.repository;
				StreamingListFactory factory = new StreamingListFactory(query2, repository.service);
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
