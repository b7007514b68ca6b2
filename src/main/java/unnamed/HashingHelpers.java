package unnamed;

/** Shared piece of a data class's hashCode: (hash + field's hash) * 31. */
public final class HashingHelpers {
    private HashingHelpers() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
