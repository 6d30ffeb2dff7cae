package exoplayer.upstream;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DataSourceDefaults {

    /**
     * Default response headers of a data source: always an empty map.
     */
    public static Map<String, List<String>> $default$getResponseHeaders(DataSource _this) {
        // Returns the shared immutable empty map, so callers cannot add headers to it.
        return Collections.emptyMap();
    }
}
