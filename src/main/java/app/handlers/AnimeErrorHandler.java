/*
 * Forwards every RxJava error to AnimeViewModel.handleError with the held view model; kind is
 * stored, but every value takes the same default branch.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.AnimeViewModel;
import io.reactivex.functions.Consumer;

public final class AnimeErrorHandler implements Consumer<Object> {
	public final int kind;
	public final AnimeViewModel viewModel;
	
	public AnimeErrorHandler(AnimeViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

    @Override
    public final void accept(Object error) {
		switch (kind) {
			default: AnimeViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
