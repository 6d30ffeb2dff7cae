package exoplayer.upstream.cache;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public final class ContentMetadataUtil {

    /**
     * Returns the content length stored in the given {@link ContentMetadata}, or -1 if absent.
     *
     * @param _this   The {@link ContentMetadata} instance.
     * @return The value.
     */
    public static long getContentLength(ContentMetadata _this) {
        // Reads the "exo_len" key. -1 is the default returned when no length is stored.
        return _this.get("exo_len", -1L);
    }

    /**
     * Returns the redirected uri stored in the given {@link ContentMetadata}, or null if absent.
     *
     * @param _this   The {@link ContentMetadata} instance.
     * @return The value.
     */
    @Nullable
    public static Uri getRedirectedUri(ContentMetadata _this) {
        // A stored value is parsed with Uri.parse. When the key is absent the result is null, not
        // an empty uri.
        String rawUriString = _this.get("exo_redir", (String) null);
        return rawUriString != null ? Uri.parse(rawUriString) : null;
    }
}
