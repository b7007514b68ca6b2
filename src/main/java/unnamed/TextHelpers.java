/*
 * Static helpers that join values into Strings or StringBuilders by plain concatenation or append,
 * in argument order.
 */
package unnamed;

/** Small text pieces: builders of toString output, a suffixed count, a char test and a message. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static StringBuilder builderOf(String start, Object first, String label, Object second, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    /**
     * A char appends as one character, not as its numeric code.
     */
    public static String appendAndFinish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static void appendIntAndString(StringBuilder sb, String label, int first, Object second, String end) {
        sb.append(first).append(label).append(second).append(end);
    }

    /**
     * For example, (3, " items") gives "3 items".
     */
    public static String withSuffix(int count, String suffix) {
        return count + suffix;
    }

    /**
     * Converts text to a String once and then searches it, so an empty text gives false.
     */
    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /**
     * The prefix comes first, so (42, "id=") gives "id=42".
     */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
