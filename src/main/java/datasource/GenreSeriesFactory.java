/*
 * Gives the paging library a new ShowPagesSource on each request, listing the series of the genre
 * whose id is query through getSeriesGenreShow, with no type filter.
 */
package datasource;

import androidx.paging.DataSource;

import com.zanime_newapp.data.local.entity.Media;

import app.network.ApiService;
import datasource.ShowPagesSource;

/** The series of the genre whose id is the query. */
public class GenreSeriesFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ApiService service;

    public GenreSeriesFactory(String query, ApiService service) {
        this.query = query;
        this.service = service;
    }

    @Override
    public DataSource<Integer, Media> create() {
        // A new source on each create, because a paging source that has been invalidated cannot
        // load again.
        return new ShowPagesSource(query, service::getSeriesGenreShow);
    }
}
