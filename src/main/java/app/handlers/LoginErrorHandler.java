/*
 * Routes every RxJava error to LoginViewModel.handleError for the stored view model; all kind
 * values take the same single default branch.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.LoginViewModel;
import io.reactivex.functions.Consumer;

public final class LoginErrorHandler implements Consumer<Object> {
	public final int kind;
	public final LoginViewModel viewModel;
	
	public LoginErrorHandler(LoginViewModel viewModel, int kind) {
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
			default: LoginViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
