/*
 * Turns a media address into a playable URL: ids under the custom scheme become an HLS playlist
 * address, http and https URLs pass through unchanged, and anything else yields null.
 */
package io.zaltevia.common.media.player;

import io.zaltevia.lib_core.utils.StringUtil;

public class MediaHelper {
    private static final String M3U8_PLAY_URL = "https://player.pptvyun.com/svc/m3u8player/pl/%s.m3u8";
    private static final String PPYUN_SCHEMA = "ppyun://";
    private static final String HTTP_SCHEMA = "http://";
    private static final String HTTPS_SCHEMA = "https://";

    public static String resolveMediaUrl(String url) {
        if (StringUtil.isNullOrEmpty(url)) {
            return null;
        }
        String schema = url.toLowerCase();
        if (schema.startsWith(PPYUN_SCHEMA)) {
            return String.format(M3U8_PLAY_URL, url.substring(PPYUN_SCHEMA.length()));
        } else if (schema.startsWith(HTTP_SCHEMA) || schema.startsWith(HTTPS_SCHEMA)) {
            return url;
        }
        return null;
    }
}
