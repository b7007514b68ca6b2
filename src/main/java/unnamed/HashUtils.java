/*
 * These methods fold a String, long, float or boolean field into a running int hash as (seed +
 * hash) * prime, and build or extend a StringBuilder from five text pieces. Several methods do the
 * same step under different names, and no state is kept between calls.
 */
package unnamed;

/**
 * Hash-chain steps ((seed + hash) * prime) and StringBuilder pieces of generated data-class code.
 * Int and long values given first go after the first text.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * This appends in argument order to the caller's builder and returns nothing, so the caller
     * carries on with that same builder.
     */
    public static void appendAll(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendPairs(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static int combine(int seed, int prime, String value) {
        // The String must be non-null, because calling hashCode on null throws
        // NullPointerException; this holds for every String combine here.
        return (seed + value.hashCode()) * prime;
    }

    public static int combine(int seed, int prime, long value) {
        // An int argument widens into this overload. A nonnegative value hashes to itself, so (0,
        // 31, 5) gives 155, but -1 hashes to 0, not -1.
        return (seed + Long.hashCode(value)) * prime;
    }

    public static int combineFloat(float value, int seed, int prime) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently. The
        // value comes first here, but the sum is the same either way.
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int combineHash(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineHash(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int combineHashBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int combineHashString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * This extends the given builder and returns its whole text; for example, (3, "n=", a builder
     * holding "A(") gives "A(n=3".
     */
    public static String concatInt(int value, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static int hashString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder newToStringBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startString(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static int combineBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }
}
