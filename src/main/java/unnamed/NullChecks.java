/*
 * Throws NullPointerException when a required value is null, whether given singly or as a varargs
 * list.
 */
package unnamed;

import java.util.Objects;

/** Null checks of required values (constructor arguments, builder properties). */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Stops at the first null. An empty list passes, and a null array throws when the loop reads
     * it.
     */
    public static void checkAll(Object... values) {
        for (Object value : values) {
            Objects.requireNonNull(value);
        }
    }

    public static void checkNotNull(Object... values) {
        checkAll(values);
    }

    public static void requireAll(Object... values) {
        checkAll(values);
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    /**
     * Always throws, carrying the given message.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
