/*
 * Static helpers for data-class code: hash steps that add a value's hash to a seed and multiply by
 * a prime, a null check of three strings, and builders that append their strings in argument
 * order, with any ints placed after the first text.
 */
package unnamed;

/**
 * Hash-chain steps ((seed + hash) * prime) and StringBuilder pieces of generated data-class code.
 * Int and long values given first go after the first text.
 */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    public static void appendPairs(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * Integer.hashCode returns the int itself, so seed 1, prime 31 and value 5 give (1 + 5) * 31 =
     * 186.
     */
    public static int hashStep(int seed, int prime, int value) {
        return (seed + Integer.hashCode(value)) * prime;
    }

    public static int hashString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * Stops with NullPointerException at the first null, checking a, then b, then c.
     */
    public static void requireAllNonNull(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startToString(int value1, int value2, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        sb.append(suffix);
        return sb;
    }
}
