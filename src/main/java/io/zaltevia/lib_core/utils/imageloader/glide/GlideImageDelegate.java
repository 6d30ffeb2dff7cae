/*
 * Serves the image loader's requests through Glide. Every request, whether shown in a view, a
 * notification or only preloaded, passes through apply, which turns the config into the load
 * model, placeholders, cache strategy, size and one ordered transformation chain. loadImage picks
 * the gif or drawable pipeline and adds a listener that sets gif loops and forwards results to the
 * config's listeners. downloadImage gets the image from Glide's file cache on a worker thread and
 * copies it into a download folder, reporting progress and completion.
 */
package io.zaltevia.lib_core.utils.imageloader.glide;

import io.zaltevia.lib_core.utils.file.FileUtil;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import io.zaltevia.lib_core.utils.imageloader.base.BaseImageDelegate;
import io.zaltevia.lib_core.utils.imageloader.base.FdImageLoaderConfig;
import io.zaltevia.lib_core.utils.imageloader.base.ImageLoaderConfiguration;

/**
 * Glide backend of FdImageLoader. cacheType 0..4 = ALL, NONE, RESOURCE, DATA, AUTOMATIC;
 * imageType 2 = gif; imageRadius 0 = circle, &gt; 0 = rounded corners; blurValue &gt; 0 = blurred.
 */
public class GlideImageDelegate implements BaseImageDelegate<FdImageLoaderConfig> {

    /**
     * Glide's disk clear must not run on the main thread, so it runs on a fresh thread and this
     * method returns before the cache is empty.
     */
    @Override
    public void clearCache(Context context) {
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    @Override
    public void clearDownloads(Context context) {
        // Removes the whole default download folder with everything saved there; a custom target
        // path from the config is not touched.
        FileUtil.deleteDir(new File(ImageLoaderConfiguration.getDownloadPath(context)));
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires the memory clear on the main thread, unlike the disk clear above.
        Glide.get(context).clearMemory();
    }

    @Override
    public void downloadImage(Context context, FdImageLoaderConfig config) {
        // The thread captures only the application context, so an activity passed in is not held
        // while the download runs.
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            // The model's string form names the file and is the url reported to the listener; a
            // null model becomes the text "null".
            String url = String.valueOf(config.getLoadModel());
            String dir = config.getTargetDownloadPath();
            if (dir == null || dir.isEmpty()) {
                dir = ImageLoaderConfiguration.getDownloadPath(appContext);
            }
            // FileOutputStream opens this target without append, so a repeat download under the
            // same name overwrites it.
            File target = new File(dir, ImageLoaderConfiguration.getDownloadKey(url));
            boolean success = false;
            try {
                // submit().get() blocks this worker thread until Glide has the source in its file
                // cache. Any failure here, including an interrupt, is caught below and reported as
                // success false.
                File source = Glide.with(appContext).asFile().load(config.getLoadModel()).submit().get();
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    // Progress is the share of the cached file copied so far, not network
                    // progress. With a total of 40,000 bytes, 8192-byte chunks report about 0.20,
                    // 0.41 and so on up to 1.0. A zero length skips progress, which avoids
                    // dividing by zero.
                    long total = source.length();
                    long done = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        done += len;
                        if (config.getDownloadListener() != null && total > 0) {
                            config.getDownloadListener().onDownloadProgress(done * 1f / total);
                        }
                    }
                }
                success = true;
            } catch (Exception e) {
                success = false;
            }
            // Completion is reported on this worker thread, not the main thread, and also on
            // failure, always with the intended target path.
            if (config.getDownloadListener() != null) {
                config.getDownloadListener().onDownloadComplete(success, url, target.getPath());
            }
        }).start();
    }

    @Override
    public void loadImage(Context context, FdImageLoaderConfig config) {
        // The request manager is bound to the ImageView and the result goes into it, so without a
        // view the call does nothing.
        if (config.getImageView() == null) {
            return;
        }
        // Clearing happens before the request is built, but the disk clear finishes on its own
        // thread, so this load can still meet old disk entries.
        if (config.isClearMemory()) {
            clearMemory(context);
        }
        if (config.isClearDiskCache()) {
            clearCache(context);
        }
        // imageType 2 takes the gif pipeline, whose result is a GifDrawable whose loops and end
        // callback the listener can set. Every other type loads a generic Drawable.
        if (config.getImageType() == 2) {
            RequestBuilder<GifDrawable> builder = apply(requestManager(context, config).asGif(), config);
            builder.listener(listener(config, true)).into(config.getImageView());
        } else {
            RequestBuilder<Drawable> builder = apply(requestManager(context, config).asDrawable(), config);
            builder.listener(listener(config, false)).into(config.getImageView());
        }
    }

    @Override
    public void loadNotification(Context context, FdImageLoaderConfig config, int viewId, RemoteViews views,
                                 Notification notification, int notificationId) {
        NotificationTarget target = new NotificationTarget(context, viewId, views, notification, notificationId);
        // NotificationTarget accepts only Bitmaps, hence asBitmap. The target pushes the image
        // into the RemoteViews and reposts the notification under notificationId.
        apply(Glide.with(context.getApplicationContext()).asBitmap(), config).into(target);
    }

    @Override
    public void preLoad(Context context, FdImageLoaderConfig config) {
        // Fills Glide's caches with no target, so a later loadImage with the same model and
        // options can be served from cache. The application context ties the load to no screen's
        // lifecycle.
        apply(Glide.with(context.getApplicationContext()).asDrawable(), config).preload();
    }

    private RequestManager requestManager(Context context, FdImageLoaderConfig config) {
        // Binding to the view ties the request to the lifecycle of the screen hosting that view,
        // so Glide pauses or clears it with that screen.
        return Glide.with(config.getImageView());
    }

    @SuppressWarnings("unchecked")
    private <T> RequestBuilder<T> apply(RequestBuilder<T> builder, FdImageLoaderConfig config) {
        builder = builder.load(config.getLoadModel());
        // -1 marks an unset drawable resource; any other value is passed on as a resource id.
        if (config.getPlaceholder() != -1) {
            builder = builder.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != -1) {
            builder = builder.error(config.getErrorPic());
        }
        builder = builder.diskCacheStrategy(cacheStrategy(config.getCacheType()));
        builder = builder.skipMemoryCache(config.isSkipMemoryCache());
        // A single override size wins over width and height. Those two apply only when both are
        // positive; otherwise Glide sizes the image to the target.
        if (config.getOverrideSize() > 0) {
            builder = builder.override(config.getOverrideSize());
        } else if (config.getOverrideWidth() > 0 && config.getOverrideHeight() > 0) {
            builder = builder.override(config.getOverrideWidth(), config.getOverrideHeight());
        }
        // Order matters because Glide applies these one after another: crop first, then blur on
        // the cropped image, then any custom transformation, and the circle or rounded corners
        // last so the clipped edges stay sharp.
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        if (config.isCenterCrop()) {
            transforms.add(new CenterCrop());
        }
        if (config.getBlurValue() > 0) {
            transforms.add(new BlurTransformation(config.getBlurValue(), config.getBlurScale()));
        }
        if (config.getTransformation() != null) {
            transforms.add(config.getTransformation());
        }
        int radius = config.getImageRadius();
        // A circle needs radius exactly 0 together with isCircle. A positive radius rounds the
        // corners instead, and a negative radius without a circle adds neither.
        if (radius == 0 && config.isCircle()) {
            transforms.add(new CircleCrop());
        } else if (radius > 0) {
            transforms.add(new RoundedCorners(radius));
        }
        if (!transforms.isEmpty()) {
            // The whole list goes in one call because each transform call replaces the previous
            // transformations instead of adding to them.
            builder = builder.transform(transforms.toArray(new Transformation[0]));
        }
        return builder;
    }

    /**
     * Any value outside 0..3, including 4, falls back to AUTOMATIC.
     */
    private static DiskCacheStrategy cacheStrategy(int type) {
        switch (type) {
            case 0:
                return DiskCacheStrategy.ALL;
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> RequestListener<T> listener(FdImageLoaderConfig config, boolean gif) {
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                if (config.getLoadListener() != null) {
                    config.getLoadListener().onLoadFailed();
                }
                // Returning true tells Glide the failure is handled, so it won't show the error
                // drawable itself. The load listener is told first either way.
                return config.getRequestListener() != null
                        && config.getRequestListener().onLoadFailed(e, model, target, isFirstResource);
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource,
                                           boolean isFirstResource) {
                // The gif flag and the type check together guard the cast, so the drawable
                // pipeline never touches loop settings.
                if (gif && resource instanceof GifDrawable) {
                    GifDrawable drawable = (GifDrawable) resource;
                    if (config.getGifPlayTimes() > 0) {
                        // A positive play count caps the loops; otherwise the loop count read from
                        // the file applies.
                        drawable.setLoopCount(config.getGifPlayTimes());
                    }
                    if (config.getGifListener() != null) {
                        // onAnimationEnd fires only when the loops run out, so an endlessly
                        // looping gif with no play count never reaches the gif listener. A new
                        // callback is registered on each ready resource.
                        drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable d) {
                                config.getGifListener().gifPlayComplete();
                            }
                        });
                    }
                }
                if (config.getLoadListener() != null) {
                    config.getLoadListener().onLoadSuccess();
                }
                // The request listener's answer decides whether Glide still sets the resource on
                // the target: true means the listener has handled it.
                return config.getRequestListener() != null
                        && config.getRequestListener().onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
        };
    }


    /**
     * Box blur on a scaled-down copy: blurValue is the blur radius in source pixels.
     */
    private static final class BlurTransformation extends BitmapTransformation {
        private static final String ID = "io.zaltevia.lib_core.utils.imageloader.glide.BlurTransformation";
        private final int radius;
        private final int sampling;

        BlurTransformation(int blurValue, float blurScale) {
            // A blurScale above 1 becomes the downscale factor, cut to an integer (2.7 gives 2,
            // and 1.5 gives 1, meaning no downscaling); anything else uses 4. The radius in scaled
            // pixels is blurValue divided by the factor, kept within 1..25. With factor 4,
            // blurValue 40 gives 10, 2 gives 1 and 400 gives 25.
            this.sampling = blurScale > 1 ? (int) blurScale : 4;
            this.radius = Math.max(1, Math.min(blurValue / sampling, 25));
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Downscaling cuts the work and adds softness. Each side keeps at least 1 pixel, so a
            // 3-pixel-wide image with factor 4 becomes 1 wide. The result keeps this reduced size,
            // not outWidth by outHeight.
            int width = Math.max(1, toTransform.getWidth() / sampling);
            int height = Math.max(1, toTransform.getHeight() / sampling);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            int[] pixels = new int[width * height];
            small.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] tmp = new int[pixels.length];
            // Two one-dimensional passes make a box blur. The first runs along each row into tmp,
            // and the second runs down each column back into pixels, because swapping length with
            // lines and step with lineStep turns rows into columns.
            blurPass(pixels, tmp, width, height, radius, 1, width);
            blurPass(tmp, pixels, height, width, radius, width, 1);
            // setPixels overwrites every pixel of the pooled bitmap, so earlier contents of a
            // reused bitmap don't show through.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
            return result;
        }

        /** Averages along lines: step moves along a line, lineStep from one line to the next. */
        private static void blurPass(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
            for (int line = 0; line < lines; line++) {
                int base = line * lineStep;
                for (int i = 0; i < length; i++) {
                    int a = 0, red = 0, g = 0, b = 0, n = 0;
                    // The window is clipped at the ends of a line, so edge pixels average fewer
                    // neighbours. With r 2, pixel 0 averages k 0..2 (n 3), while a middle pixel
                    // averages 5.
                    for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                        int c = in[base + k * step];
                        // The unsigned shift keeps alpha positive; a signed shift would make any
                        // alpha above 127 negative.
                        a += c >>> 24;
                        red += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    // Integer division rounds each channel down. Each average stays within 0..255,
                    // so the shifted channels never overlap.
                    out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The key includes radius and factor, so cached results of different blurs don't mix.
            // equals and hashCode compare the same two fields, which keeps memory-cache keys
            // consistent with disk keys.
            messageDigest.update((ID + radius + "_" + sampling).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                    && ((BlurTransformation) o).sampling == sampling;
        }

        @Override
        public int hashCode() {
            return ID.hashCode() + radius * 31 + sampling;
        }
    }
}
