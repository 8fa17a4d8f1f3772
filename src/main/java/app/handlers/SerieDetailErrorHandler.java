/*
 * Passes every RxJava error to SerieDetailViewModel.handleError along with the held view model;
 * the switch on kind has only a default branch.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.SerieDetailViewModel;
import io.reactivex.functions.Consumer;

public final class SerieDetailErrorHandler implements Consumer<Object> {
	public final int kind;
	public final SerieDetailViewModel viewModel;
	
	public SerieDetailErrorHandler(SerieDetailViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

    @Override
    public final void accept(Object error) {
		switch (kind) {
			default: SerieDetailViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
