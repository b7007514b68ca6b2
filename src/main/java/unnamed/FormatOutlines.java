package unnamed;

/** Outlined steps of the data classes' toString and hashCode. */
public final class FormatOutlines {
    private FormatOutlines() {
    }

    /** The value's hash added to the hash so far, times the multiplier. */
    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concatWithInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
