package app.handlers;

import com.zanime_newapp.ui.viewmodels.StreamingDetailViewModel;

public final class StreamingDetailErrorHandler implements yi.c_2 {
	public final int kind;
	public final StreamingDetailViewModel viewModel;
	
	public StreamingDetailErrorHandler(StreamingDetailViewModel viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

    @Override
    public final void accept(Object error) {
		// Kind is never consulted and the error goes to handleError. The error must be a
		// Throwable.
		switch (kind) {
			default: StreamingDetailViewModel.handleError(viewModel, (Throwable) error);
		}
	}
}
