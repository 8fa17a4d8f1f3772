package datasource;

import androidx.paging.DataSource;

import com.zanime_newapp.data.local.entity.Media;

import app.network.ApiService;
import datasource.ShowPagesSource;

/** The titles of the network whose id is the query, or only those of one type. */
public class GenreListFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ApiService service;
    /** The type ("serie") of the titles listed, or null for all of them. */
    public final String type;

    public GenreListFactory(String query, ApiService service) {
        this(query, service, null);
    }

    public GenreListFactory(String query, ApiService service, String type) {
        this.query = query;
        this.service = service;
        this.type = type;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new ShowPagesSource(query, service::getNetworkMediaShow, type);
    }
}
