// Stand-in for RxCache (com.zchu.rxcache): keeps JSON copies of results in a size-capped memory map and in files under the disk dir.
package com.zchu.rxcache;

import android.util.Log;

import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.diskconverter.GsonDiskConverter;
import com.zchu.rxcache.stategy.CacheStrategy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class RxCache {

    private static final String TAG = "RxCache";
    private static final String VERSION_FILE = "version";
    private static volatile RxCache sDefault;

    private final GsonDiskConverter converter;
    private final File diskDir;
    private final long diskMax;
    private final long memoryMax;
    private final boolean debug;
    private final LinkedHashMap<String, String> memory = new LinkedHashMap<>(16, 0.75f, true);
    private long memorySize;

    private RxCache(Builder b) {
        converter = b.converter != null ? b.converter : new GsonDiskConverter();
        diskDir = b.diskDir;
        diskMax = b.diskMax;
        memoryMax = b.memoryMax;
        debug = b.debug;
        if (diskDir != null) {
            checkVersion(b.appVersion);
        }
    }

    public static void initializeDefault(RxCache rxCache) {
        sDefault = rxCache;
    }

    public static RxCache getDefault() {
        if (sDefault == null) {
            throw new IllegalStateException("RxCache.initializeDefault was not called");
        }
        return sDefault;
    }

    /** Emits the cached value for key, or completes empty when there is none. */
    public <T> Observable<CacheResult<T>> load(final String key, final Type type) {
        return Observable.defer(new Callable<ObservableSource<CacheResult<T>>>() {
            @Override
            public ObservableSource<CacheResult<T>> call() {
                CacheResult.From from = CacheResult.From.MEMORY;
                String json = memoryGet(key);
                if (json == null) {
                    json = diskGet(key);
                    from = CacheResult.From.DISK;
                    if (json != null) {
                        memoryPut(key, json);
                    }
                }
                if (json == null) {
                    return Observable.empty();
                }
                T data = converter.read(json, type);
                if (data == null) {
                    return Observable.empty();
                }
                return Observable.just(new CacheResult<>(from, key, data));
            }
        });
    }

    public <T> ObservableTransformer<T, CacheResult<T>> transformObservable(final String key, final Type type,
                                                                          final CacheStrategy strategy) {
        return new ObservableTransformer<T, CacheResult<T>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(Observable<T> upstream) {
                return strategy.execute(RxCache.this, key, upstream, type);
            }
        };
    }

    /** Stores value under key in memory and on disk. */
    public void save(String key, Object value) {
        if (value == null) {
            return;
        }
        String json = converter.write(value);
        memoryPut(key, json);
        diskPut(key, json);
    }

    private synchronized String memoryGet(String key) {
        return memory.get(key);
    }

    private synchronized void memoryPut(String key, String json) {
        String old = memory.put(key, json);
        if (old != null) {
            memorySize -= sizeOf(old);
        }
        memorySize += sizeOf(json);
        Iterator<Map.Entry<String, String>> it = memory.entrySet().iterator();
        while (memorySize > memoryMax && it.hasNext()) {
            Map.Entry<String, String> eldest = it.next();
            memorySize -= sizeOf(eldest.getValue());
            it.remove();
        }
    }

    private static long sizeOf(String s) {
        return 2L * s.length();
    }

    private synchronized String diskGet(String key) {
        if (diskDir == null) {
            return null;
        }
        File f = new File(diskDir, fileName(key));
        if (!f.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            log("read " + key + ": " + e);
            return null;
        }
    }

    private synchronized void diskPut(String key, String json) {
        if (diskDir == null) {
            return;
        }
        try {
            diskDir.mkdirs();
            Files.write(new File(diskDir, fileName(key)).toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            log("write " + key + ": " + e);
            return;
        }
        trimDisk();
    }

    /** Drops the oldest files until the cache files fit in diskMax. */
    private void trimDisk() {
        File[] files = diskDir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (File f : files) {
            if (total <= diskMax) {
                break;
            }
            if (VERSION_FILE.equals(f.getName())) {
                continue;
            }
            total -= f.length();
            f.delete();
        }
    }

    /** A different app version starts from an empty disk cache. */
    private void checkVersion(int appVersion) {
        File versionFile = new File(diskDir, VERSION_FILE);
        String current = String.valueOf(appVersion);
        try {
            if (versionFile.isFile()
                    && current.equals(new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8))) {
                return;
            }
            File[] files = diskDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
            diskDir.mkdirs();
            Files.write(versionFile.toPath(), current.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            log("version: " + e);
        }
    }

    private static String fileName(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void log(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static final class Builder {
        private int appVersion;
        private GsonDiskConverter converter;
        private File diskDir;
        private long diskMax = Long.MAX_VALUE;
        private long memoryMax = Long.MAX_VALUE;
        private boolean debug;

        public Builder appVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder diskConverter(GsonDiskConverter converter) {
            this.converter = converter;
            return this;
        }

        public Builder diskDir(File diskDir) {
            this.diskDir = diskDir;
            return this;
        }

        public Builder diskMax(long diskMax) {
            this.diskMax = diskMax;
            return this;
        }

        public Builder memoryMax(int memoryMax) {
            this.memoryMax = memoryMax;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
