package exoplayer.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class ResolverDefaults {

    /**
     * {@code uri} is returned unmodified.
     *
     * @param uri The uri to resolve.
     * @return {@code uri}.
     */
    public static Uri $default$resolveReportedUri(ResolvingDataSource.Resolver _this, Uri uri) {
        // The uri is passed through unchanged, so null in gives null out.
        return uri;
    }
}
