/*
 * Static helpers that build toString or message text in steps on one StringBuilder. A start method
 * opens a builder with a prefix and first value, appendAll adds another value pair to that same
 * builder, and finishBuilder appends the last value and closing text and returns the String.
 * Values go through StringBuilder.append, so a null Object prints as "null".
 */
package unnamed;

/** Shared pieces of toString and message building: labels and values appended in print order. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static String finishBuilder(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * The long goes last, after its label, so the builder ends on a value; for example (5,
     * "Item(id=", "x", ", size=") gives "Item(id=x, size=5".
     */
    public static StringBuilder startWithLong(long last, String start, Object first, String label) {
        return new StringBuilder(start).append(first).append(label).append(last);
    }

    public static StringBuilder builderWithLong(long last, String start, Object first, String label) {
        return new StringBuilder(start).append(first).append(label).append(last);
    }

    public static StringBuilder builderOf(String start, Object first, String label, Object second, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    public static StringBuilder newBuilder(String start, Object first, String label, Object second, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    /**
     * Ints append as decimal text, so (3, 4, "Pair(a=", ", b=", ")") gives "Pair(a=3, b=4)".
     */
    public static StringBuilder appendIntPair(int first, int second, String start, String label, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    public static StringBuilder longBetween(long value, String start, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    /**
     * Returns nothing and extends the caller's builder in place, so it belongs between a start
     * method and finishBuilder.
     */
    public static void appendAll(StringBuilder sb, Object first, String label, Object second, String end) {
        sb.append(first).append(label).append(second).append(end);
    }

    /**
     * Starts from an empty builder, so start is appended as its text.
     */
    public static StringBuilder startWith(Object start, String label) {
        return new StringBuilder().append(start).append(label);
    }
}
