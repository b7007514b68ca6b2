/*
 * Helpers for data classes' toString and hashCode: the first two join labelled parts into a
 * StringBuilder, and the last two fold one field at a time into a running hash.
 */
package unnamed;

import java.util.Objects;

/** Shared pieces of a data class's toString and hashCode (each field: (hash + field's hash) * 31). */
public final class ModelHelpers {
    private ModelHelpers() {
    }

    public static StringBuilder builderOf(String start, Object first, String label, Object second, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    public static void appendAll(StringBuilder sb, Object first, Object label, Object second, Object end) {
        sb.append(first).append(label).append(second).append(end);
    }

    /**
     * Objects.hashCode gives 0 for null, so a null field still folds in. With hash 0 and
     * multiplier 31, a field hashing to 5 gives (0 + 5) * 31 = 155.
     */
    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
