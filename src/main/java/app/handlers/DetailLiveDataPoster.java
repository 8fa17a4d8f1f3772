/*
 * Publishes each RxJava response into one MutableLiveData, with kind choosing the model type the
 * value is cast to before posting. The cast only checks the type, and the object posted is the one
 * received. Several kinds share a type: for example, 1, 9, 12, 14, 16 and 25 all post Media, so
 * they differ only in which LiveData the caller paired them with.
 */
package app.handlers;

import androidx.lifecycle.MutableLiveData;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.credits.Cast;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.media.Resume;
import com.zanime_newapp.data.model.report.Report;

import java.util.List;

import app.model.AccessCodeResponse;
import app.model.AnimeInfo;
import app.model.ContentResult;
import app.model.CreditsResponse;
import app.model.MediaSource;
import io.reactivex.functions.Consumer;

public final class DetailLiveDataPoster implements Consumer<Object> {
	public final int kind;
	public final MutableLiveData liveData;
	
	public DetailLiveDataPoster(MutableLiveData liveData, int kind) {
		this.kind = kind;
		// The switch has only a default branch, so liveData is assigned whatever kind is.
		switch (kind) {
			default: {
				this.liveData = liveData;
				break;
			}
		}
	}

    @Override
    public final void accept(Object response) {
		// postValue hands the value to the main thread, so accept may run on any scheduler; if
		// several values are posted before the main thread runs, observers see only the latest. A
		// response of a type other than the one its kind expects throws ClassCastException, and
		// nothing is posted.
		switch (kind) {
			case 0 : {liveData.postValue((Cast) response);break;}
			case 1 : {liveData.postValue((Media) response);break;}
			case 2 : {liveData.postValue((Uti) response);break;}
			case 3 : {liveData.postValue((CreditsResponse) response);break;}
			case 4 : {liveData.postValue((AnimeInfo) response);break;}
			case 5 : {liveData.postValue((Resume) response);break;}
			case 6 : {liveData.postValue((CreditsResponse) response);break;}
			case 7 : {liveData.postValue((Report) response);break;}
			case 8 : {liveData.postValue((GenresByID) response);break;}
			case 9 : {liveData.postValue((Media) response);break;}
			case 10 : {liveData.postValue((MediaSource) response);break;}
			case 11 : {liveData.postValue((GenresByID) response);break;}
			case 12 : {liveData.postValue((Media) response);break;}
			case 13 : {liveData.postValue((MediaSource) response);break;}
			case 14 : {liveData.postValue((Media) response);break;}
			case 15 : {liveData.postValue((List) response);break;}
			case 16 : {liveData.postValue((Media) response);break;}
			case 17 : {liveData.postValue((ContentResult) response);break;}
			case 18 : {liveData.postValue((Resume) response);break;}
			case 19 : {liveData.postValue((List) response);break;}
			case 20 : {liveData.postValue((ContentResult) response);break;}
			case 21 : {liveData.postValue((AnimeInfo) response);break;}
			case 22 : {liveData.postValue((AnimeInfo) response);break;}
			case 23 : {liveData.postValue((AnimeInfo) response);break;}
			case 24 : {liveData.postValue((AnimeInfo) response);break;}
			case 25 : {liveData.postValue((Media) response);break;}
			case 26 : {liveData.postValue((AnimeInfo) response);break;}
			case 27 : {liveData.postValue((CreditsResponse) response);break;}
			case 28 : {liveData.postValue((Report) response);break;}
			// Any kind outside 0 to 28, negative values included, lands here and posts as an
			// AccessCodeResponse.
			default: {liveData.postValue((AccessCodeResponse) response);break;}
		}
	}
}
