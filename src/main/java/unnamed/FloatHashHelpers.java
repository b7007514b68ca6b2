package unnamed;

/** Shared pieces of a data class's hashCode for float (and Dp) fields: (hash + field's hash) * 31. */
public final class FloatHashHelpers {
    private FloatHashHelpers() {
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
