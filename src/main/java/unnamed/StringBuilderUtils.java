package unnamed;

/** Shared pieces of toString: labels and values appended in print order. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finishToString(StringBuilder sb, Object first, String label, Object second, String end) {
        return sb.append(first).append(label).append(second).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static void appendLongAndInt(StringBuilder sb, long first, String label, int second) {
        sb.append(first).append(label).append(second);
    }

    public static void appendIntsAndStrings(int first, int second, String label, String end, StringBuilder sb) {
        sb.append(first).append(label).append(second).append(end);
    }
}
