/*
 * Static StringBuilder steps for toString output. buildWithLong opens a builder that ends on a
 * long, appendIntAndBoolean extends a builder in place, and appendBooleanAndClose finishes it and
 * returns the String.
 */
package unnamed;

/** Shared pieces of toString: labels and values appended in print order. */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    /**
     * A boolean prints as "true" or "false".
     */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static void appendIntAndBoolean(StringBuilder sb, int first, String label, boolean second, String end) {
        sb.append(first).append(label).append(second).append(end);
    }

    /**
     * For example, (7L, "Seg(id=", "a", ", end=") gives "Seg(id=a, end=7".
     */
    public static StringBuilder buildWithLong(long last, String start, Object first, String label) {
        return new StringBuilder(start).append(first).append(label).append(last);
    }
}
