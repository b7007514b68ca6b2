package unnamed;

/**
 * Checked exception for cache failures, with or without an underlying cause.
 */
public final class CacheException extends Exception {
    public CacheException(String str) {
        super(str);
    }

    public CacheException(String str, Throwable th) {
        super(str, th);
    }
}
