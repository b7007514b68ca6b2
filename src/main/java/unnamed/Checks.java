/*
 * Static helpers that throw on failed checks. error, fail and illegalState are interchangeable
 * IllegalStateException throwers, while the other checks throw only when their condition fails.
 * The throwers are declared void, so the compiler still expects code after a call to them.
 */
package unnamed;

/**
 * State and argument checks; the throwing ones never return normally.
 */
public final class Checks {
    private Checks() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUninitialized(String message) {
        throw new kotlin.UninitializedPropertyAccessException(message);
    }

    public static void checkState(boolean value, String message) {
        if (!value) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /**
     * On a thread without a Looper, myLooper returns null, which differs from the main Looper, so
     * such threads fail the check too.
     */
    public static void checkMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
