/*
 * Checked exception carrying a message, with an optional underlying cause.
 */
package unnamed;

public final class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }

    public CacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
