/*
 * Static guard helpers. Each check returns its argument when it passes, so a call can wrap a value
 * inline, and throws an unchecked exception when it fails. The fail, illegal and unreachable
 * helpers throw unconditionally.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Argument and state checks; the throwing ones never return normally.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so a string of spaces
        // passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T check(T value) {
        return checkNotNull(value);
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        // Both unreachable helpers throw Kotlin's exception for a when expression with no matching
        // branch.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
