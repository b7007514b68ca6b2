package unnamed;

import java.util.Objects;

/** Shared pieces of a data class's hashCode: each field gives (hash + its hash) * 31. */
public final class HashOutlines {
    private HashOutlines() {
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }
}
