/*
 * Passes each RxJava error on to HomeViewModel.handleError together with the stored view model;
 * kind is kept but has no effect, since only a default branch exists.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.HomeViewModel;
import io.reactivex.functions.Consumer;

public final class HomeErrorHandler implements Consumer<Object> {
	public final int kind;
	public final HomeViewModel viewModel;
	
	public HomeErrorHandler(HomeViewModel viewModel, int kind) {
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
			default: HomeViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
