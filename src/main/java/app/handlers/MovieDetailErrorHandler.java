/*
 * Sends each RxJava error to MovieDetailViewModel.handleError with the held view model; the kind
 * field is stored, but the lone default branch ignores it.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;
import io.reactivex.functions.Consumer;

public final class MovieDetailErrorHandler implements Consumer<Object> {
	public final int kind;
	public final MovieDetailViewModel viewModel;
	
	public MovieDetailErrorHandler(MovieDetailViewModel viewModel, int kind) {
		this.kind = kind;
		switch (kind) {
			default: {
				this.viewModel = viewModel;
				break;
			}
		}
	}

    @Override
    public final void accept(Object error) {
		switch (kind) {
			default: MovieDetailViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
