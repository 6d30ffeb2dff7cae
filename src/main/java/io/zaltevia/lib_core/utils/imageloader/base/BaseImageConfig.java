/*
 * Plain mutable holder for the settings every image request shares: what to load, the target view,
 * placeholder and error drawables, cache choice, target size and whether to bypass the memory
 * cache. Every field is public and also has a getter and setter, so values can be changed
 * directly. FdImageLoaderConfig extends it and fills all of these from its builder.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

import android.content.Context;
import android.widget.ImageView;

public class BaseImageConfig {
    /**
     * 0 by default; FdImageLoader.loadGifImage and Builder.intoGif set it to 2 before a load is
     * dispatched.
     */
    public int imageType = 0;
    public Object model = null;
    public Context context;
    public ImageView imageView;
    public FdImageLoader loader;
    /**
     * The -1 defaults hold only for objects made without the builder. FdImageLoaderConfig's
     * constructor overwrites each with the builder's value, which is 0 unless set.
     */
    public int placeholder = -1;
    public int errorPic = -1;
    public int cacheType = -1;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public int overrideSize = -1;
    public boolean isSkipMemoryCache;

    public int getCacheType() {
        return cacheType;
    }

    public Context getContext() {
        return context;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getImageType() {
        return imageType;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public Object getLoadModel() {
        return model;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public int getOverrideSize() {
        return overrideSize;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public boolean isSkipMemoryCache() {
        return isSkipMemoryCache;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setErrorPic(int errorPic) {
        this.errorPic = errorPic;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    public void setOverrideHeight(int overrideHeight) {
        this.overrideHeight = overrideHeight;
    }

    public void setOverrideSize(int overrideSize) {
        this.overrideSize = overrideSize;
    }

    public void setOverrideWidth(int overrideWidth) {
        this.overrideWidth = overrideWidth;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public void setSkipMemoryCache(boolean isSkipMemoryCache) {
        this.isSkipMemoryCache = isSkipMemoryCache;
    }
}
