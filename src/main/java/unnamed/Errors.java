/*
 * Three static helpers that each throw with the caller's message; here fail throws
 * IllegalArgumentException, whereas ErrorReporter.fail throws IllegalStateException.
 */
package unnamed;

/** Throws the standard exceptions with the given message. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
