package streaming;

import androidx.paging.DataSource;

import com.zanime_newapp.data.local.entity.Media;

import app.network.ApiService;
import datasource.ShowPagesSource;

/** All titles of the kind that the query names ("streaming" for the channels). */
public class StreamingListFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ApiService service;

    public StreamingListFactory(String query, ApiService service) {
        this.query = query;
        this.service = service;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new ShowPagesSource(query, service::getAllGenresByType);
    }
}
