/*
 * Single-method callback that GlideImageDelegate calls from the gif drawable's animation-end
 * event.
 */
package io.zaltevia.lib_core.utils.imageloader.gif;

/**
 * Told when a gif loaded with playTimes has played that many loops.
 */
public interface GifListener {
    void gifPlayComplete();
}
