package unnamed;

import android.util.Log;

import java.io.IOException;

import kotlinx.serialization.UnknownFieldException;

/**
 * Throws for an unknown serial field, a duplicate, a negative value or an unsupported call, and
 * wraps or logs the failures of message lookups.
 */
public final class UnknownFieldThrower {
    private UnknownFieldThrower() {
    }

    public static void fail() {
        throw new UnsupportedOperationException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNegativeValue() {
        throw new IllegalArgumentException();
    }

    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwDuplicate(String element, String prefix) {
        throw new IllegalArgumentException(prefix + element);
    }

    public static void report(String message, IOException cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void wrap(String message, Exception cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Only logs; the caller goes on with its fallback.
     */
    public static void logError(String message, Exception cause) {
        Log.e("UnknownFieldThrower", message, cause);
    }
}
