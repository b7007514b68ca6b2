/*
 * Each combine method folds one field into a running int hash as (seed + field hash) * prime, and
 * the builder methods make or extend StringBuilder text from fixed pieces and int or long values.
 * No state is kept between calls, so the caller decides the order of the chain.
 */
package unnamed;

/**
 * Hash-chain steps ((seed + hash) * prime) and StringBuilder pieces of generated data-class code.
 * Int and long values given first go after the first text.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /**
     * This changes the given builder, so its content stays extended after the returned copy; for
     * example, (42L, "x=", an empty builder) returns "x=42".
     */
    public static String appendLongAndString(long value, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder a, String b, String c, String d) {
        a.append(b);
        a.append(c);
        a.append(d);
        return a.toString();
    }

    public static StringBuilder builderWithTwoInts(int value1, int value2, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        sb.append(suffix);
        return sb;
    }

    public static int combineHashInt(int seed, int prime, int value) {
        // Integer.hashCode is the value itself, and int overflow wraps without error; for example,
        // (17, 31, 5) gives (17 + 5) * 31 = 682.
        return (seed + Integer.hashCode(value)) * prime;
    }

    public static int combineHashLong(int seed, int prime, long value) {
        // Long.hashCode XORs the high and low 32 bits, so a value of 1L << 32 adds only 1 to the
        // seed.
        return (seed + Long.hashCode(value)) * prime;
    }

    public static int combineIntHash(int seed, int prime, int value) {
        return (seed + Integer.hashCode(value)) * prime;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderWithInts(int value1, int value2, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        sb.append(suffix);
        return sb;
    }

    public static int combineInt(int seed, int prime, int value) {
        return (seed + Integer.hashCode(value)) * prime;
    }
}
