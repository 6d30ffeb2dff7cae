/*
 * Holds lazily built, process-wide ExoPlayer components in static fields. These are a streaming
 * cache capped by a least-recently-used evictor, a download cache that is never evicted, one
 * database provider indexing both, and cache-backed data source factories that fetch misses
 * through a default upstream factory. Each getter builds its object on the first call and returns
 * the same one afterwards, pulling in dependencies through the other getters, so the Context only
 * matters on the first call. Both cache folders sit under the app's external files directory.
 */
package io.zaltevia.common.media.player;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class ExoPlayerInitializer {

    public static final String EXO_USER_AGENT = "BookAudioAndroid";
    public static final String EXO_CACHE_FOLDER_NAME = "exo_cache";
    public static final String EXO_DOWNLOAD_FOLDER_NAME = ".exo_download";

    private static final String TAG = "ExoPlayerInitializer";

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps CPU_COUNT - 1 into 3..5, e.g. 8 cores give min(7, 5) = 5 and 2 cores give max(3, 1) =
     * 3.
     */
    public static int DOWNLOAD_MAX_PARALLE = Math.max(3, Math.min(CPU_COUNT - 1, 5));

    private static CacheDataSource.Factory sCacheDataSourceFactory;
    private static File sCacheFolder;
    private static DatabaseProvider sDatabaseProvider;
    private static SimpleCache sSimpleCache;

    private static SimpleCache sDownloadCache;
    private static File sDownloadFolder;
    private static DownloadManager sDownloadManager;
    private static CacheDataSource.Factory sDownloadDataSourceFactory;

    private ExoPlayerInitializer() {
    }

    public static RenderersFactory buildRenderersFactory(Context context) {
        return new DefaultRenderersFactory(context);
    }

    public static CacheDataSource.Factory getCacheDataSourceFactory(Context context) {
        if (sCacheDataSourceFactory == null) {
            // Reads go through the size-limited streaming cache, with misses fetched from a new
            // upstream factory.
            sCacheDataSourceFactory = new CacheDataSource.Factory().setCache(getSimpleCache(context)).setUpstreamDataSourceFactory(getUpstreamFactory(context));
        }

        return sCacheDataSourceFactory;
    }

    public static File getCacheFolder(Context context) {
        if (sCacheFolder == null) {
            sCacheFolder = new File(context.getExternalFilesDir(null), EXO_CACHE_FOLDER_NAME);
        }

        return sCacheFolder;
    }

    public static DatabaseProvider getDatabaseProvider(Context context) {
        if (sDatabaseProvider == null) {
            sDatabaseProvider = new ExoDatabaseProvider(context);
        }

        return sDatabaseProvider;
    }

    /**
     * Synchronized so concurrent first calls build one instance, since the library rejects a
     * second SimpleCache over the same folder.
     */
    public synchronized static SimpleCache getDownloadCache(Context context) {
        if (sDownloadCache == null) {
            // NoOpCacheEvictor never removes content, so downloaded media stays until it is
            // removed explicitly.
            sDownloadCache = new SimpleCache(getDownloadFolder(context), new NoOpCacheEvictor(), getDatabaseProvider(context));
        }

        return sDownloadCache;
    }

    public static CacheDataSource.Factory getDownloadDataSourceFactory(Context context) {
        if (sDownloadDataSourceFactory == null) {
            // Same as the streaming factory but backed by the download cache, so downloaded media
            // plays without refetching.
            sDownloadDataSourceFactory = new CacheDataSource.Factory().setCache(getDownloadCache(context)).setUpstreamDataSourceFactory(getUpstreamFactory(context));
        }

        return sDownloadDataSourceFactory;
    }

    private static File getDownloadFolder(Context context) {
        if (sDownloadFolder == null) {
            sDownloadFolder = new File(context.getExternalFilesDir(null), EXO_DOWNLOAD_FOLDER_NAME);
        }

        return sDownloadFolder;
    }

    public static SimpleCache getSimpleCache(Context context) {
        if (sSimpleCache == null) {
            // 1024 * 1024 * 1024 = 1,073,741,824 bytes; beyond that the least recently used
            // content is evicted.
            sSimpleCache = new SimpleCache(getCacheFolder(context), new LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1024), getDatabaseProvider(context));
        }

        return sSimpleCache;
    }

    public static DataSource.Factory getUpstreamFactory(Context context) {
        // A new factory is built on every call; EXO_USER_AGENT is the user agent for HTTP
        // requests.
        return new DefaultDataSourceFactory(
                context,
                EXO_USER_AGENT
        );
    }
}
