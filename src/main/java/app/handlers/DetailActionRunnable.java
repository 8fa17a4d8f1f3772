/*
 * Pairs a view model, or a cast-queue actions object, with one entity so one object can serve as
 * an RxJava Action or as a video-completion listener. Each constructor fixes kind, and run() uses
 * kind to pick the repository save for the payload: 0 saves Media and 1 saves History through the
 * movie view model's DAOs, 2 saves a Series, and 3 saves a Stream. Kind 4 is the form meant for
 * onVideoCompleted.
 */
package app.handlers;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.zanime_newapp.data.local.entity.History;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.local.entity.Series;
import com.zanime_newapp.data.local.entity.Stream;
import com.zanime_newapp.ui.viewmodels.MovieDetailViewModel;
import com.zanime_newapp.ui.viewmodels.SerieDetailViewModel;
import com.zanime_newapp.ui.viewmodels.StreamingDetailViewModel;

import queue.CastQueueFragment;
import io.reactivex.functions.Action;

public final class DetailActionRunnable implements Action, VideoListener {
	public final int kind;
	public final Object target;
	public final Object payload;

	@Override
	public final void run() {
		// Kind 4 matches no case and there is no default, so run() does nothing for the cast-queue
		// form.
		switch (kind) {
			case 0 : {((MovieDetailViewModel) target).repository.mediaDao.save((Media) payload);break;}
			case 1 : {((MovieDetailViewModel) target).repository.historyDao.save((History) payload);break;}
			case 2 : {((SerieDetailViewModel) target).repository.saveSeries((Series) payload);break;}
			case 3 : {((StreamingDetailViewModel) target).repository.streamDao.save((Stream) payload);break;}
		}
	}

	@Override
	public void onVideoCompleted() {
		// Casts target to DetailsSourceActions without checking kind, so only an instance from the
		// kind-4 constructor may be registered as a listener; any other kind throws
		// ClassCastException.
		int counter = CastQueueFragment.DetailsSourceActions.counter;
		((CastQueueFragment.DetailsSourceActions)target).play((History) payload);
	}
	
	public DetailActionRunnable(MovieDetailViewModel viewModel, History history) {
		kind = 1;
		target = viewModel;
		payload = history;
	}
	
	public DetailActionRunnable(MovieDetailViewModel viewModel, Media media) {
		kind = 0;
		target = viewModel;
		payload = media;
	}
	
	public DetailActionRunnable(SerieDetailViewModel viewModel, Series series) {
		kind = 2;
		target = viewModel;
		payload = series;
	}
	public DetailActionRunnable(StreamingDetailViewModel viewModel, Stream data) {
		kind = 3;
		target = viewModel;
		payload = data;
	}
	public DetailActionRunnable(CastQueueFragment.DetailsSourceActions detailsActions, History history) {
		kind = 4;
		target= detailsActions;
		payload=history;
	}
}
