/*
 * Gives the paging library a new TagMediaSource on each create call, built on the shared api and
 * prefs. It also posts that source to sourceLiveData, so observers can reach the current source.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import com.zanime_newapp.data.local.entity.Media;

import app.session.SettingsManager;
import app.network.ApiService;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public class TagMediaSourceFactory extends DataSource.Factory<Integer, Media> {
    public final ApiService api;
    public final SettingsManager prefs;
    public final MutableLiveData<PageKeyedDataSource<Integer, Media>> sourceLiveData = new MutableLiveData<>();

    public TagMediaSourceFactory(ApiService api, SettingsManager prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public DataSource<Integer, Media> create() {
        final TagMediaSource source = new TagMediaSource(api, prefs);
        // The value is set later on the main thread rather than right away, and each new create
        // call overwrites the previously posted source.
        sourceLiveData.postValue(source);
        return source;
    }
}
