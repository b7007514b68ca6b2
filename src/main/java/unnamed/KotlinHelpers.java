package unnamed;

import java.util.Objects;

/** Shared pieces of a data class's toString and hashCode (each field: (hash + its hash) * 31). */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static StringBuilder beginString(String start, Object first, String label, Object second, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }
}
