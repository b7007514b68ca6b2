/*
 * Static helpers that build a three-part string and take one hashCode step: they add a field's
 * hash to the running hash, then multiply by the given multiplier.
 */
package unnamed;

/** Shared pieces: string concatenation and hashCode steps ((hash + field's hash) * 31). */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * The value comes first here, unlike hashLong. Example: hashInt(5, 1, 31) gives (1 + 5) * 31 =
     * 186.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
