/*
 * Delivers each RxJava error to UpcomingViewModel.handleError with the stored view model; every
 * kind takes the one default branch.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.UpcomingViewModel;
import io.reactivex.functions.Consumer;

public final class UpcomingErrorHandler implements Consumer<Object> {
	public final int kind;
	public final UpcomingViewModel viewModel;
	
	public UpcomingErrorHandler(UpcomingViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

    @Override
    public final void accept(Object error) {
		switch (kind) {
			default: UpcomingViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
