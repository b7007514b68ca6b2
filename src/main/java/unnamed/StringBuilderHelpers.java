package unnamed;

/** Shared pieces of toString and message building: labels and values appended in print order. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static String appendIntChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndFinish(Object value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }

    public static void appendWithLong(long value, Object before, String label, StringBuilder sb) {
        sb.append(before).append(label).append(value);
    }

    public static StringBuilder startWithLong(long value, String start, String label) {
        return new StringBuilder(start).append(value).append(label);
    }

    public static void appendLongThenString(long value, String label, Object after, StringBuilder sb) {
        sb.append(value).append(label).append(after);
    }

    public static void appendIntAndBoolean(StringBuilder sb, int value, String label, boolean flag, String end) {
        sb.append(value).append(label).append(flag).append(end);
    }

    public static String appendBooleanToString(StringBuilder sb, boolean flag, String end) {
        return sb.append(flag).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }

    public static String formatTwoInts(int first, int second, String start, String label, String end) {
        return start + first + label + second + end;
    }

    public static String formatInt(int value, String start, String end) {
        return start + value + end;
    }

    public static StringBuilder builderWithInt(int value, String start, String end) {
        return new StringBuilder(start).append(value).append(end);
    }
}
