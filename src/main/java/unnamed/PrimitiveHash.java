package unnamed;

/** Shared pieces of a data class's hashCode (each field: (hash + field's hash) * 31). */
public final class PrimitiveHash {
    private PrimitiveHash() {
    }

    public static int combineHashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
