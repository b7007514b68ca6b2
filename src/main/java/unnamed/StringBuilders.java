package unnamed;

/** Shared pieces of toString and log messages: labels and values appended in print order. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startWithBooleans(String start, String label, String end, boolean first, boolean second) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    public static StringBuilder startLogMessage(String start, String label, String end, boolean first, boolean second) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    public static StringBuilder withLong(long value, String start, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static StringBuilder startWithLong(long first, String start, String label, Object second) {
        return new StringBuilder(start).append(first).append(label).append(second);
    }

    public static String appendAndBuild(StringBuilder sb, Object first, String label, Object second, String end) {
        return sb.append(first).append(label).append(second).append(end).toString();
    }

    public static String appendIntPair(int first, int second, String label, String end, StringBuilder sb) {
        return sb.append(first).append(label).append(second).append(end).toString();
    }
}
