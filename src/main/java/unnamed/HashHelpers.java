/*
 * Each combine method folds one field of any type into a running hash as (hash + field hash) *
 * multiplier, and appendFields writes a field pair into a caller's builder.
 */
package unnamed;

import java.util.Objects;

/** Shared pieces of a data class's toString and hashCode (each field: (hash + field's hash) * 31). */
public final class HashHelpers {
    private HashHelpers() {
    }

    /**
     * Unlike its siblings, this method takes the field value first and the running hash second.
     */
    public static int combineHashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (0, 31, true) gives 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        // Objects.hashCode gives 0 for null, so a null field only multiplies the hash.
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHashObject(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder sb, Object first, String label, Object second, String end) {
        sb.append(first).append(label).append(second).append(end);
    }
}
