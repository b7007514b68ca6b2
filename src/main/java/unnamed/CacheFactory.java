/*
 * Builds Coil's image caches on demand: kind 0 yields a memory cache, and any other kind yields a
 * disk cache under the app cache directory.
 */
package unnamed;

import android.content.Context;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import com.android.purebilibili.app.PureApplication;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0 {
    public final int kind;
    public final PureApplication application;

    public CacheFactory(PureApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context application = this.application;
        switch (this.kind) {
            case 0:
                // The memory cache may use up to a tenth of the memory Coil considers available to
                // the app.
                return new MemoryCache.Builder(application).maxSizePercent(0.1d).build();
            default:
                DiskCache.Builder builder = new DiskCache.Builder();
                // Entries live in image_cache beneath getCacheDir, which Android may trim when
                // storage runs low.
                File cacheDir = application.getCacheDir();
                // 150 MiB disk cache for images
                return builder.directory(FilesKt.resolve(cacheDir, "image_cache")).maxSizeBytes(157286400L).build();
        }
    }
}
