/*
 * Hands each RxJava error to PlayerViewModel.handleError with the stored view model; kind is
 * recorded, but every value reaches the same default branch.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.PlayerViewModel;
import io.reactivex.functions.Consumer;

public final class PlayerErrorHandler implements Consumer<Object> {
	public final int kind;
	public final PlayerViewModel viewModel;
	
	public PlayerErrorHandler(PlayerViewModel viewModel, int kind) {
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
			default: PlayerViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
