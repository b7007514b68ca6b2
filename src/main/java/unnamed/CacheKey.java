/*
 * Key built from a CacheKeySource's text and count. Two keys are equal when both values match, and
 * hashCode mixes the same two values with fixed constants, so it agrees with equals.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class CacheKey {
    public final int count;
    public final String text;

    public CacheKey(CacheKeySource cacheKeySource) {
        this.text = cacheKeySource.text;
        this.count = cacheKeySource.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // text must be non-null on the receiver because equals is called on it directly.
        return this.text.equals(cacheKey.text) && this.count == cacheKey.count && TextUtils.equals(null, null);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.text, Integer.valueOf(this.count), 0, 0, null);
    }
}
