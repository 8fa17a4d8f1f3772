/*
 * Gives the paging library a new ShowPagesSource on each request, listing the channels of the
 * live-TV category whose id is query through getStreamingCategoryDetail, with no type filter.
 */
package datasource;

import androidx.paging.DataSource;

import com.zanime_newapp.data.local.entity.Media;

import app.network.ApiService;
import datasource.ShowPagesSource;

/** The channels of the live-TV category whose id is the query. */
public class StreamingGenreFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ApiService service;

    public StreamingGenreFactory(String query, ApiService service) {
        this.query = query;
        this.service = service;
    }

    @Override
    public DataSource<Integer, Media> create() {
        // A new source on each create, because a paging source that has been invalidated cannot
        // load again.
        return new ShowPagesSource(query, service::getStreamingCategoryDetail);
    }
}
