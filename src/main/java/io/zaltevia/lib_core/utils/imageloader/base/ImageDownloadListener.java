/*
 * Reports download progress, then completion with success, URL and path.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

public interface ImageDownloadListener {
    void onDownloadComplete(boolean success, String url, String path);

    void onDownloadProgress(float progress);
}
