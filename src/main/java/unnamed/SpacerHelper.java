/*
 * Static helpers with no shared state. Most take a StringBuilder, append an int and then a string,
 * and return the builder's whole text. Others run a hash step, where a seed plus a field's hash is
 * multiplied by a prime, or join strings and values in a fixed order. buildMessage writes to the
 * Android error log before it returns its text.
 */
package unnamed;

import android.util.Log;

/**
 * Pieces of generated toString and hashCode code, and the error text that the players log.
 */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static String appendAndFinish(int a, String b, StringBuilder c) {
        c.append(a);
        c.append(b);
        return c.toString();
    }

    public static String appendIntAndClose(int a, String b, StringBuilder c) {
        c.append(a);
        c.append(b);
        return c.toString();
    }

    public static String appendIntAndFinish(int a, String b, StringBuilder c) {
        c.append(a);
        c.append(b);
        return c.toString();
    }

    public static String appendIntAndSuffix(int a, String b, StringBuilder c) {
        c.append(a);
        c.append(b);
        return c.toString();
    }

    /**
     * Int arithmetic wraps on overflow, so large hashes stay in int range.
     */
    public static int combineDp(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    /**
     * Example: (1, 31, 5L) gives Long.hashCode(5) = 5, then (1 + 5) * 31 = 186.
     */
    public static int combineHash(int seed, int prime, long value) {
        return (seed + Long.hashCode(value)) * prime;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * The string comes first: (7, "id=") returns "id=7"; withPrefix below builds the same text.
     */
    public static String concatLongWithString(long a, String b) {
        return b + a;
    }

    public static String finishWithInt(int a, String b, StringBuilder c) {
        c.append(a);
        c.append(b);
        return c.toString();
    }

    public static int hashWithLong(int seed, int prime, long value) {
        return (seed + Long.hashCode(value)) * prime;
    }

    public static String withPrefix(long a, String b) {
        return b + a;
    }

    public static int hashLong(int seed, int prime, long value) {
        return (seed + Long.hashCode(value)) * prime;
    }

    /**
     * StringBuilder.append(char) adds the character itself, not its numeric code.
     */
    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * prefix, first, separator, second: (7, "k_", 3, "_") builds "k_7_3".
     */
    public static StringBuilder buildFallbackBuilder(long first, String prefix, int second, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb;
    }

    /**
     * Logs logMessage with the throwable under tag, and returns prefix followed by the stack trace of
     * cause, the text written to the app log.
     */
    public static String buildMessage(Throwable throwable, Object cause, String prefix, String tag, String logMessage) {
        Log.e(tag, logMessage, throwable);
        // Only a Throwable cause is shown as a stack trace; any other value goes through
        // String.valueOf, so null yields "null".
        return prefix + (cause instanceof Throwable ? Log.getStackTraceString((Throwable) cause) : String.valueOf(cause));
    }

    public static String formatError(Exception throwable, Exception cause, String prefix, String tag, String logMessage) {
        return buildMessage(throwable, cause, prefix, tag, logMessage);
    }

    /**
     * Example: ("a=", ", b=", ")", true, false) returns "a=true, b=false)".
     */
    public static String concatBooleans(String prefix, String middle, String suffix, boolean first, boolean second) {
        return prefix + first + middle + second + suffix;
    }
}
