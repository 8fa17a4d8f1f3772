package media.paging;

import androidx.lifecycle.h0_2;

import com.zanime_newapp.data.local.entity.Media;

import model.MediaModel;
import app.network.ApiService;

public class SeriesMediaSourceFactory extends k1.e_2.a_2 {
    public final ApiService api;
    public final MediaModel prefs;
    public final h0_2<k1.g_2<Integer, Media>> sourceLiveData = new h0_2<>();

    public SeriesMediaSourceFactory(ApiService api, MediaModel prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    /**
     * Each call builds a new source that shares this factory's api and prefs. It posts that source
     * to sourceLiveData, then returns it.
     */
    @Override
    public k1.e_2 a() {
        final SeriesMediaSource source = new SeriesMediaSource(api, prefs);
        sourceLiveData.postValue(source);
        return source;
    }
}
