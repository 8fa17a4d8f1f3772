/*
 * Sends each RxJava error to StreamingDetailViewModel.handleError for the held view model; all
 * kind values share the one default branch.
 */
package app.handlers;

import com.zanime_newapp.ui.viewmodels.StreamingDetailViewModel;
import io.reactivex.functions.Consumer;

public final class StreamingDetailErrorHandler implements Consumer<Object> {
	public final int kind;
	public final StreamingDetailViewModel viewModel;
	
	public StreamingDetailErrorHandler(StreamingDetailViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

    @Override
    public final void accept(Object error) {
		switch (kind) {
			default: StreamingDetailViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
