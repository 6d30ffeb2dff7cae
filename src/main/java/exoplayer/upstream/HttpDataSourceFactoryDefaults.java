package exoplayer.upstream;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class HttpDataSourceFactoryDefaults {

    /**
     * Creates a data source by delegating to the factory's {@link HttpDataSource} creation.
     *
     * @return The created {@link HttpDataSource} instance.
     */
    public static DataSource $default$createDataSource(HttpDataSource.Factory _this) {
        // Delegates to the factory's no-argument createDataSource, so the result is always an
        // HttpDataSource.
        return _this.createDataSource();
    }
}
