package mediasources;

import com.google.android.exoplayer2.upstream.DataSource;

/** Where the player reads its streams from: one data source per stream, sending the app's user agent. */
public class DataSourceFactory implements DataSource.Factory {
    public final String userAgent;

    public DataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
        };
    }
}
