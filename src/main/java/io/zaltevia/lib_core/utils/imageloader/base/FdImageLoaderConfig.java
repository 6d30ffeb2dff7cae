/*
 * Snapshot of one image request plus the fluent Builder that collects it. A caller gets a Builder
 * from FdImageLoader, sets options, then calls a terminal method; each terminal method copies the
 * builder's current values into a new config through the private constructor and passes it to the
 * matching FdImageLoader method. On top of the base fields the config adds effect options (radius,
 * blur, circle, centre-crop, custom transformation), cache-clearing flags, a GIF play count, a
 * download target and three kinds of listener. Terminal calls also write into the builder itself,
 * so a builder reused after one call carries those values forward.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import io.zaltevia.lib_core.utils.imageloader.gif.GifListener;
import io.zaltevia.lib_core.utils.imageloader.progress.ILoadListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FdImageLoaderConfig extends BaseImageConfig {


    /**
     * These initial values are reassigned in the constructor and then replaced by the builder's
     * values, so a builder-made config always ends with what the builder held.
     */
    private int imageRadius = -1;
    private int blurValue = -1;
    private int blurType = 1;
    /**
     * Builder default is 1.0, not 0.
     */
    private float blurScale;
    private BitmapTransformation transformation;
    private boolean isCenterCrop;
    private boolean isCircle;
    private boolean isClearMemory;
    private boolean isClearDiskCache;
    private String targetDownloadPath;
    private ImageDownloadListener downloadListener;
    private int gifPlayTimes = -1;
    private GifListener gifListener;
    private ILoadListener loadListener;
    private FdRequestListener requestListener;

    public static Builder builder(FdImageLoader loader, Context context) {
        return new Builder(context, loader);
    }

    public float getBlurScale() {
        return blurScale;
    }

    public int getBlurType() {
        return blurType;
    }

    public int getBlurValue() {
        return blurValue;
    }

    @Override
    public int getCacheType() {
        return cacheType;
    }

    public ImageDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public GifListener getGifListener() {
        return gifListener;
    }

    public int getGifPlayTimes() {
        return gifPlayTimes;
    }

    /**
     * Side effect: when isCircle is set this overwrites imageRadius with 0 before returning it, so
     * imageRadius(8) plus isCircle(true) yields 0.
     */
    public int getImageRadius() {
        if (isCircle) {
            imageRadius = 0;
        }
        return imageRadius;
    }

    public ILoadListener getLoadListener() {
        return loadListener;
    }

    /**
     * Alias of getLoadListener; the same ILoadListener object serves both names.
     */
    public ILoadListener getProgressListener() {
        return loadListener;
    }

    public FdRequestListener getRequestListener() {
        return requestListener;
    }

    public String getTargetDownloadPath() {
        return targetDownloadPath;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    /**
     * Used by FdImageLoaderLog.logConfig; context and imageView are printed through their own
     * toString.
     */
    @Override
    public String toString() {
        return "FdImageLoaderConfig{imageRadius=" + this.imageRadius + ", blurValue=" + this.blurValue
                + ", blurType=" + this.blurType + ", blurScale=" + this.blurScale + ", transformation="
                + this.transformation + ", isCenterCrop=" + this.isCenterCrop + ", isCircle=" + this.isCircle
                + ", isClearMemory=" + this.isClearMemory + ", isClearDiskCache=" + this.isClearDiskCache
                + ", targetDownloadPath=\'" + this.targetDownloadPath + '\'' + ", downloadListener="
                + this.downloadListener + ", gifPlayTimes=" + this.gifPlayTimes + ", gifListener=" + this.gifListener
                + ", loadListener=" + this.loadListener + ", loader=" + this.loader + ", imageType=" + this.imageType
                + ", model=" + this.model + ", context=" + this.context + ", imageView=" + this.imageView
                + ", placeholder=" + this.placeholder + ", errorPic=" + this.errorPic + ", cacheType=" + this.cacheType
                + ", overrideWidth=" + this.overrideWidth + ", overrideHeight=" + this.overrideHeight
                + ", overrideSize=" + this.overrideSize + ", isSkipMemoryCache=" + this.isSkipMemoryCache + '}';
    }

    /**
     * Copies the builder field by field; the builder's cacheStrategy lands in cacheType. Builder
     * ints default to 0, so placeholder, errorPic, cacheType and the override sizes are 0, not the
     * base class's -1, unless set.
     */
    private FdImageLoaderConfig(Builder builder) {
        this.imageRadius = -1;
        this.blurValue = -1;
        this.blurType = 1;
        this.gifPlayTimes = -1;
        this.loader = builder.loader;
        this.model = builder.model;
        this.context = builder.context;
        this.imageView = builder.imageView;
        this.imageType = builder.imageType;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.cacheType = builder.cacheStrategy;
        this.imageRadius = builder.imageRadius;
        this.blurValue = builder.blurValue;
        this.blurType = builder.blurType;
        this.blurScale = builder.blurScale;
        this.transformation = builder.transformation;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
        this.isClearMemory = builder.isClearMemory;
        this.isClearDiskCache = builder.isClearDiskCache;
        this.overrideWidth = builder.overrideWidth;
        this.overrideHeight = builder.overrideHeight;
        this.overrideSize = builder.overrideSize;
        this.isSkipMemoryCache = builder.isSkipMemoryCache;
        this.gifPlayTimes = builder.gifPlayTimes;
        this.gifListener = builder.gifListener;
        this.loadListener = builder.loadListener;
        this.targetDownloadPath = builder.targetDownloadPath;
        this.downloadListener = builder.downloadListener;
        this.requestListener = builder.requestListener;
    }

    /**
     * Mutable fluent builder, reachable only through FdImageLoaderConfig.builder. Setters return
     * this for chaining; terminal methods return void and do nothing when loader is null.
     */
    public static final class Builder {
        /**
         * Only blurScale and gifPlayTimes have explicit defaults; every other field starts at
         * Java's zero value (0, false or null).
         */
        private float blurScale = 1.0F;
        private int blurType;
        private int blurValue;
        private int cacheStrategy;
        private Context context;
        private ImageDownloadListener downloadListener;
        private int errorPic;
        private int gifPlayTimes = -1;
        private GifListener gifListener;
        private int imageRadius;
        private int imageType;
        private ImageView imageView;
        private boolean isCenterCrop;
        private boolean isCircle;
        private boolean isClearDiskCache;
        private boolean isClearMemory;
        /**
         * isSkipMemoryCache and the override sizes are public, so they can also be assigned
         * directly, bypassing the setters.
         */
        public boolean isSkipMemoryCache;
        private FdImageLoader loader;
        private ILoadListener loadListener;
        private Object model;
        public int overrideHeight;
        public int overrideSize;
        public int overrideWidth;
        private int placeholder;
        private FdRequestListener requestListener;
        private String targetDownloadPath;
        private BitmapTransformation transformation;

        private Builder(Context context, FdImageLoader loader) {
            this.loader = loader;
            this.context = context;
        }

        public Builder blurScale(float blurScale) {
            this.blurScale = blurScale;
            return this;
        }

        public Builder blurType(int blurType) {
            this.blurType = blurType;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        /**
         * Stored as cacheType on the built config; with() presets 4 and download() overrides it to
         * 0.
         */
        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        /**
         * Terminal call for saving the image to disk. Forces cacheStrategy to 0 on the builder.
         * When no target path was given (null or empty) it falls back to
         * ImageLoaderConfiguration.getDownloadPath, which itself returns an empty string when
         * there is no context or external files directory.
         */
        public void download() {
            if (null != this.loader) {
                this.cacheStrategy = 0;
                if (TextUtils.isEmpty(this.targetDownloadPath)) {
                    this.targetDownloadPath = ImageLoaderConfiguration.getDownloadPath(this.context);
                }

                FdImageLoaderConfig config = new FdImageLoaderConfig(this);
                this.loader.downloadImage(this.context, config);
            }
        }

        public Builder downloadListener(ImageDownloadListener downloadListener) {
            this.downloadListener = downloadListener;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder gifListener(GifListener gifListener) {
            this.gifListener = gifListener;
            return this;
        }

        /**
         * Converts the radius with AutoSizeUtils.mm2px against the builder's context. A
         * non-positive radius or a null context leaves the previous value unchanged, so
         * imageRadius(-3) on a fresh builder keeps 0.
         */
        public Builder imageRadius(int radius) {
            if (null != this.context && radius > 0) {
                this.imageRadius = AutoSizeUtils.mm2px(this.context, radius);
            }

            return this;
        }

        public Builder imageType(int imageType) {
            this.imageType = imageType;
            return this;
        }

        /**
         * Terminal call for a normal view target. A config is built first only to inspect the
         * model: a String ending in ".gif" is rerouted to intoGif, which builds a fresh config
         * with imageType 2. The match is case-sensitive, so "a.GIF" does not match; any other
         * model, including null, goes to loadImage with the first config.
         */
        public void into(ImageView imageView) {
            if (null != this.loader) {
                this.imageView = imageView;
                FdImageLoaderConfig config = new FdImageLoaderConfig(this);
                Object loadModel = config.getLoadModel();
                if (null != loadModel && loadModel instanceof String && ((String) loadModel).endsWith(".gif")) {
                    this.intoGif(imageView);
                } else {
                    this.loader.loadImage(this.context, config);
                }

            }
        }

        /**
         * Sets imageType 2 on the builder itself, so later terminal calls on the same builder
         * carry it too; FdImageLoader.loadGifImage sets 2 again on the config.
         */
        public void intoGif(ImageView imageView) {
            if (null != this.loader) {
                this.imageView = imageView;
                this.imageType = 2;
                FdImageLoaderConfig config = new FdImageLoaderConfig(this);
                this.loader.loadGifImage(this.context, config);

            }
        }

        /**
         * Targets a view inside RemoteViews rather than an ImageView; the builder's imageView is
         * left as it was, null unless set by an earlier call.
         */
        public void intoNotification(int viewId, RemoteViews views, Notification notification, int notificationId) {
            if (null != this.loader) {
                FdImageLoaderConfig config = new FdImageLoaderConfig(this);
                this.loader.loadNotification(this.context, config, viewId, views, notification, notificationId);

            }
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isClearDiskCache(boolean isClearDiskCache) {
            this.isClearDiskCache = isClearDiskCache;
            return this;
        }

        public Builder isClearMemory(boolean isClearMemory) {
            this.isClearMemory = isClearMemory;
            return this;
        }

        public Builder isSkipMemoryCache(boolean isSkipMemoryCache) {
            this.isSkipMemoryCache = isSkipMemoryCache;
            return this;
        }

        public Builder loadListener(ILoadListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        /**
         * Accepts any object; into() inspects only a String, checking it for the .gif suffix.
         */
        public Builder loadModel(Object model) {
            this.model = model;
            return this;
        }

        public Builder overrideHeight(int overrideHeight) {
            this.overrideHeight = overrideHeight;
            return this;
        }

        public Builder overrideSize(int overrideSize) {
            this.overrideSize = overrideSize;
            return this;
        }

        public Builder overrideWidth(int overrideWidth) {
            this.overrideWidth = overrideWidth;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * -1 unless set; copied into the config as gifPlayTimes.
         */
        public Builder playTimes(int gifPlayTimes) {
            this.gifPlayTimes = gifPlayTimes;
            return this;
        }

        /**
         * Terminal call that loads without drawing to a target; the config carries whatever
         * imageView the builder already holds.
         */
        public void preLoad() {
            if (null != this.loader) {
                this.imageView = this.imageView;
                FdImageLoaderConfig config = new FdImageLoaderConfig(this);
                this.loader.preLoad(this.context, config);
            }
        }

        public Builder requestListener(FdRequestListener requestListener) {
            this.requestListener = requestListener;
            return this;
        }

        public Builder targetDownloadPath(String targetDownloadPath) {
            this.targetDownloadPath = targetDownloadPath;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }
    }
}
