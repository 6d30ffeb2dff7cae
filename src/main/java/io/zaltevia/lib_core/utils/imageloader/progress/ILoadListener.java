/*
 * Pair of callbacks that GlideImageDelegate calls ahead of the config's request listener.
 */
package io.zaltevia.lib_core.utils.imageloader.progress;

/**
 * Told how an image load ended.
 */
public interface ILoadListener {
    void onLoadSuccess();

    void onLoadFailed();
}
