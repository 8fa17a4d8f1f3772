/*
 * Posts each RxJava response into one MutableLiveData, with kind choosing the model type to cast
 * to. Kinds 1, 2 and 7 to 20 all cast to AnimeInfo, so they differ only in the LiveData they were
 * paired with. Kinds 23 and 26 both cast to GeneralResponse, and 25 uses the same
 * AccessCodeResponse type as the default.
 */
package app.handlers;

import androidx.lifecycle.MutableLiveData;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;
import com.zanime_newapp.data.local.entity.Media;
import com.zanime_newapp.data.model.genres.GenresByID;
import com.zanime_newapp.data.model.report.Report;
import com.zanime_newapp.data.model.suggestions.Suggest;

import app.model.AccessCodeResponse;
import app.model.GeneralResponse;
import app.model.SubscriptionStatus;
import app.model.AnimeInfo;
import app.model.CreditsResponse;
import io.reactivex.functions.Consumer;

public final class LiveDataPoster implements Consumer<Object> {
	public final int kind;
	public final MutableLiveData liveData;
	
	public LiveDataPoster(MutableLiveData liveData, int kind) {
		this.kind = kind;
		// With only a default branch, liveData is set for every kind.
		switch (kind) {
			default: {
				this.liveData = liveData;
				break;
			}
		}
	}

    @Override
    public final void accept(Object response) {
		// postValue may be called from a background scheduler; the main thread applies the value
		// later, and only the last of several quick posts reaches observers. A response of the
		// wrong type throws ClassCastException before anything is posted.
		switch (kind) {
			case 0 : {liveData.postValue((Media) response);break;}
			case 1 : {liveData.postValue((AnimeInfo) response);break;}
			case 2 : {liveData.postValue((AnimeInfo) response);break;}
			case 3 : {liveData.postValue((CreditsResponse) response);break;}
			case 4 : {liveData.postValue((Report) response);break;}
			case 5 : {liveData.postValue((GenresByID) response);break;}
			case 6 : {liveData.postValue((GenresByID) response);break;}
			case 7 : {liveData.postValue((AnimeInfo) response);break;}
			case 8 : {liveData.postValue((AnimeInfo) response);break;}
			case 9 : {liveData.postValue((AnimeInfo) response);break;}
			case 10 : {liveData.postValue((AnimeInfo) response);break;}
			case 11 : {liveData.postValue((AnimeInfo) response);break;}
			case 12 : {liveData.postValue((AnimeInfo) response);break;}
			case 13 : {liveData.postValue((AnimeInfo) response);break;}
			case 14 : {liveData.postValue((AnimeInfo) response);break;}
			case 15 : {liveData.postValue((AnimeInfo) response);break;}
			case 16 : {liveData.postValue((AnimeInfo) response);break;}
			case 17 : {liveData.postValue((AnimeInfo) response);break;}
			case 18 : {liveData.postValue((AnimeInfo) response);break;}
			case 19 : {liveData.postValue((AnimeInfo) response);break;}
			case 20 : {liveData.postValue((AnimeInfo) response);break;}
			case 21 : {liveData.postValue((Uti) response);break;}
			case 22 : {liveData.postValue((Suggest) response);break;}
			case 23 : {liveData.postValue((GeneralResponse) response);break;}
			case 24 : {liveData.postValue((SubscriptionStatus) response);break;}
			case 25 : {liveData.postValue((AccessCodeResponse) response);break;}
			case 26 : {liveData.postValue((GeneralResponse) response);break;}
			// Kinds above 26 or below 0 post as AccessCodeResponse.
			default: {liveData.postValue((AccessCodeResponse) response);break;}
		}
	}
}
