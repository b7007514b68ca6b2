/*
 * Each method throws an unchecked exception and so ends the caller's path. Because they are
 * declared void, a caller still needs its own return or throw after the call to satisfy Java's
 * flow checks.
 */
package unnamed;

/**
 * Throws the exception its name gives; none returns normally.
 */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * IllegalStateException is unchecked, so callers declare no throws clause.
     */
    public static void throwChecked(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateNoMessage() {
        throw new IllegalStateException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
