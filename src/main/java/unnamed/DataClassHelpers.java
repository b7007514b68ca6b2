/*
 * Static helpers for data-class hashCode and toString code. Each hash step adds a field's hash to
 * the running hash and multiplies by the given factor. Each builder helper appends its arguments
 * in a fixed order. The start helpers return a StringBuilder, and that builder can then be passed
 * to the append helpers and finished by appendLongAndFinish, which returns the text.
 */
package unnamed;

/**
 * Hash-chain steps ((seed + hash) * prime) and StringBuilder pieces of generated data-class code.
 * Int and long values given first go after the first text.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /**
     * Appends b, c, d and e to a in that order and returns nothing, so the caller keeps using its
     * own builder; appendPair does exactly the same.
     */
    public static void appendFields(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * Appends the long, then suffix, and returns the finished text.
     */
    public static String appendLongAndFinish(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendPair(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * For example, appendTwoInts(3, 7, "P(a=", ", b=", ")") gives a builder that holds P(a=3,
     * b=7).
     */
    public static StringBuilder appendTwoInts(int value1, int value2, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        sb.append(suffix);
        return sb;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so with seed 0 and prime 31, true
     * yields 38161.
     */
    public static int hashBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    /**
     * A null value throws NullPointerException. Overflow in the sum or the product wraps around
     * silently, as int arithmetic does.
     */
    public static int hashField(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int hashField(int seed, int prime, int value) {
        return (seed + Integer.hashCode(value)) * prime;
    }

    public static int hashString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * Throws NullPointerException at the first null it finds, checking a, then b, then c.
     */
    public static void requireNonNull(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    /**
     * The int goes right after b, the first text; b is the builder's starting content.
     */
    public static StringBuilder startBuilder(int a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startToString(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
