/*
 * Load-outcome callbacks with the parameters of Glide's RequestListener, typed by resource R; the
 * config stores one and hands it to the delegate.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface FdRequestListener<R> {

    boolean onLoadFailed(@Nullable GlideException e, Object model, Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                            boolean isFirstResource);
}
