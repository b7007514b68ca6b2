/*
 * These methods start or extend toString text from two values and their separators, and fold a
 * nullable object or a boolean into a running hash as (hash + hash) * multiplier.
 */
package unnamed;

import java.util.Objects;

/** Shared pieces of a data class's toString and hashCode (each field: (hash + field's hash) * 31). */
public final class HashStringHelpers {
    private HashStringHelpers() {
    }

    public static StringBuilder newBuilderWithStrings(String start, Object first, String label, Object second, String end) {
        // Values go in through append(Object), so a null shows as "null"; for example, ("P(", 1,
        // ", b=", 2, ")") gives "P(1, b=2)".
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    public static void appendStrings(StringBuilder sb, Object first, String label, Object second, String end) {
        sb.append(first).append(label).append(second).append(end);
    }

    public static int combineHashString(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
