/*
 * Keeps one process-wide media cache on disk and wraps network data source factories so playback
 * reads go through it. The cache is created lazily by createDataSourceFactory and dropped by
 * clear, which also deletes its folder. If creation fails, the plain network factory is returned
 * and creation is tried again on a later call; failures in both methods are caught and logged
 * rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackMediaCache {
    /**
     * Volatile, so a cache published under the lock is seen by readers on the unlocked fast path.
     */
    public static volatile SimpleCache cache;
    public static final PlaybackMediaCache INSTANCE = new PlaybackMediaCache();
    public static final AtomicLong readCount = new AtomicLong(0L);
    public static final AtomicLong writeCount = new AtomicLong(0L);
    public static final AtomicLong evictCount = new AtomicLong(0L);
    public static final MediaComponentFactory cacheKeyFactory = new MediaComponentFactory(25);
    public static final MediaCacheEventListener eventListener = new MediaCacheEventListener();
    public static final MediaCacheSpanListener cacheListener = new MediaCacheSpanListener();

    public static void clear(Context context) {
        context.getClass();
        Object result;
        try {
            SimpleCache simpleCache = PlaybackMediaCache.cache;
            if (simpleCache != null) {
                // Released and nulled before the folder is deleted, so the next factory request
                // builds a fresh cache.
                simpleCache.release();
            }
            PlaybackMediaCache.cache = null;
            FileHelpers.deleteRecursively(new File(context.getCacheDir(), "playback_media_cache"));
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure, including one from release or the delete, is kept as an OutcomeFailure
            // and only logged below.
            result = new OutcomeFailure(th);
        }
        Throwable error = Outcome.exceptionOrNull(result);
        if (error != null) {
            String message = StringJoins.concat("", error.getMessage(), "PlaybackMediaCache");
            if (BiliContentUtils.isLogEnabled("")) {
                LogWriter.write("", "PlaybackMediaCache", message);
            }
        }
    }

    public final DataSource.Factory createDataSourceFactory(Context context, OkHttpDataSource.Factory factory) {
        SimpleCache simpleCache = PlaybackMediaCache.cache;
        // The re-read inside synchronized keeps two first callers from opening two caches on the
        // same folder.
        if (simpleCache == null) {
            synchronized (this) {
                simpleCache = PlaybackMediaCache.cache;
                if (simpleCache == null) {
                    Object result;
                    try {
                        new File(context.getCacheDir(), "playback_media_cache").mkdirs();
                        // 512 MiB least-recently-used cache
                        result = new SimpleCache(new File(context.getCacheDir(), "playback_media_cache"),
                                new LeastRecentlyUsedCacheEvictor(536870912L));
                    } catch (Throwable th) {
                        result = new OutcomeFailure(th);
                    }
                    // Only a successful result is published, so after a failure the field stays
                    // null and the next call tries again.
                    if (!(result instanceof OutcomeFailure)) {
                        PlaybackMediaCache.cache = (SimpleCache) result;
                    }
                    Throwable error = Outcome.exceptionOrNull(result);
                    if (error != null) {
                        String message = "" + error.getMessage();
                        // Creation failures always reach the system log as a warning; the extra
                        // log writer runs only when enabled.
                        Log.w("PlaybackMediaCache", message);
                        if (BiliContentUtils.isLogEnabled("")) {
                            LogWriter.write("", "PlaybackMediaCache", message);
                        }
                    }
                    simpleCache = (SimpleCache) (result instanceof OutcomeFailure ? null : result);
                }
            }
        }
        if (simpleCache == null) {
            // Without a cache the caller's network factory is returned unchanged.
            return factory;
        }
        UpstreamFactoryWrapper upstream = new UpstreamFactoryWrapper(factory);
        // Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR: after a cache error the source
        // reads from upstream instead.
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory().setCache(simpleCache)
                .setUpstreamDataSourceFactory(upstream).setCacheKeyFactory(cacheKeyFactory).setFlags(2)
                .setEventListener(eventListener);
        cacheFactory.getClass();
        return cacheFactory;
    }
}
