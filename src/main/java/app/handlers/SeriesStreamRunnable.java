/*
 * Removes one stored entity when run as an RxJava Action. Kind 0, set by the Series constructor,
 * deletes through the series DAO; kind 1 deletes a Stream through the repository's deleteStream.
 */
package app.handlers;

import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.local.entity.Stream;
import com.zanime_newapp.ui.viewmodels.SerieDetailViewModel;
import com.zanime_newapp.ui.viewmodels.StreamingDetailViewModel;
import io.reactivex.functions.Action;

public final class SeriesStreamRunnable implements Action {
	public final int kind;
	public final Object target;
	public final Object payload;

	@Override
	public final void run() {
		switch (kind) {
			case 0 : {((SerieDetailViewModel) target).repository.seriesDao.delete((Series) payload);break;}
			// Any kind other than 0 takes this branch, so target must be a
			// StreamingDetailViewModel.
			default: {((StreamingDetailViewModel) target).repository.deleteStream((Stream) payload);break;}
		}
	}
	
	public SeriesStreamRunnable(SerieDetailViewModel viewModel, Series series) {
		kind=0;
		target=viewModel;
		payload=series;
	}
	public SeriesStreamRunnable(StreamingDetailViewModel viewModel, Stream stream) {
		kind = 1;
		target=viewModel;
		payload=stream;
	}
}
