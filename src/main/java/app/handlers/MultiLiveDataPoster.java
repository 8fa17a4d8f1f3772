/*
 * Publishes RxJava responses into one MutableLiveData, with kind choosing the cast type; the
 * received object itself is what gets published. Kinds 2 and 3 use setValue where the other kinds
 * use postValue.
 */
package app.handlers;

import androidx.lifecycle.MutableLiveData;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.report.Report;
import com.zanime_newapp.data.model.upcoming.Upcoming;

import app.model.AdsResponse;
import app.model.AnimeInfo;
import g6.k0_2;
import app.model.SettingsResponse;
import io.reactivex.functions.Consumer;

public final class MultiLiveDataPoster implements Consumer<Object> {
	public final int kind;
	public final MutableLiveData liveData;
	
	public MultiLiveDataPoster(MutableLiveData liveData, int kind) {
		this.kind = kind;
		switch (kind) {
			default: {
				this.liveData = liveData;
				break;
			}
		}
	}

    @Override
    public final void accept(Object response) {
		switch (kind) {
			case 0 : {liveData.postValue((SettingsResponse) response);break;}
			case 1 : {liveData.postValue((AnimeInfo) response);break;}
			// setValue updates observers at once but must be called on the main thread, so kinds 2
			// and 3 need a subscription that delivers there; postValue in the other kinds works
			// from any thread.
			case 2 : {liveData.setValue((AdsResponse) response);break;}
			case 3 : {liveData.setValue((k0_2) response);break;}
			case 4 : {liveData.postValue((AnimeInfo) response);break;}
			case 5 : {liveData.postValue((SettingsResponse) response);break;}
			case 6 : {liveData.postValue((Media) response);break;}
			case 7 : {liveData.postValue((Uti) response);break;}
			case 8 : {liveData.postValue((AnimeInfo) response);break;}
			case 9 : {liveData.postValue((AnimeInfo) response);break;}
			case 10 : {liveData.postValue((Report) response);break;}
			case 11 : {liveData.postValue((GenresByID) response);break;}
			case 12 : {liveData.postValue((Upcoming) response);break;}
			// Kind 13 and any value outside 0 to 12 post as AnimeInfo.
			default: {liveData.postValue((AnimeInfo) response);break;}
		}
	}
}
