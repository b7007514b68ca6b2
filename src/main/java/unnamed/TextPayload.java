/*
 * Mutable fields that keep their defaults, plus a static helper that joins a prefix, a count, a
 * suffix and a length into one string.
 */
package unnamed;

public final class TextPayload {
    public int count;
    public long timestamp;
    public Object payload;
    public int flags;

    public TextPayload(DefaultRegistry defaultRegistry) {
        defaultRegistry.getClass();
    }

    /**
     * The capacity is fixedChars plus the digit counts of count and length1. For example,
     * fixedChars 10, count 12 and length1 345 give 15, and the result is prefix, 12, suffix, 345.
     */
    public static String buildSizedString(int length1, int count, byte fixedChars, String prefix, String suffix) {
        int fixedLength = String.valueOf(count).length();
        StringBuilder sb = new StringBuilder((fixedChars + fixedLength) + String.valueOf(length1).length());
        sb.append(prefix);
        sb.append(count);
        sb.append(suffix);
        sb.append(length1);
        return sb.toString();
    }
}
