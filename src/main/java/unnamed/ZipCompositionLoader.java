/*
 * Callable that, when called, passes its context, zip stream and cache key to one of two
 * LottieCompositionFactory methods and returns the result unchanged.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ZipCompositionLoader implements Callable {
    // Selects which LottieCompositionFactory loader is used
    public final int variant;
    public final Context context;
    public final ZipInputStream stream;
    public final String cacheKey;

    public ZipCompositionLoader(Context context, ZipInputStream zipInputStream, String cacheKey, int variant) {
        this.variant = variant;
        this.context = context;
        this.stream = zipInputStream;
        this.cacheKey = cacheKey;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Variant 0 calls j; every other value, including negative ones, calls q.
        switch (this.variant) {
            case 0:
                return LottieCompositionFactory.j(this.context, this.stream, this.cacheKey);
            default:
                return LottieCompositionFactory.q(this.context, this.stream, this.cacheKey);
        }
    }
}
