/*
 * Forwards every RxJava error to SettingsViewModel.handleError with the stored view model; kind is
 * kept, but every value follows the single default branch.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.SettingsViewModel;
import io.reactivex.functions.Consumer;

public final class SettingsErrorHandler implements Consumer<Object> {
	public final int kind;
	public final SettingsViewModel viewModel;
	
	public SettingsErrorHandler(SettingsViewModel viewModel, int kind) {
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
			default: SettingsViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
