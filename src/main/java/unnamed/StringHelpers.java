package unnamed;

/**
 * Kotlin's isNullOrEmpty (inline in kotlin.text, so Java cannot call it) and toString pieces in the
 * form the code calls them; values come first where the code puts them first.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendAndBuild(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String withPrefix(long a, String b) {
        return b + a;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String labelWithId(long id, String label) {
        return label + id;
    }

    public static String appendAndClose(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * value1, middle, value2, suffix appended to sb; returns all that sb holds.
     */
    public static String appendIntsAndClose(int value1, int value2, String middle, String suffix, StringBuilder sb) {
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * prefix, first, middle, second, suffix.
     */
    public static StringBuilder builderOfBooleans(String prefix, String middle, String suffix, boolean first, boolean second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /**
     * Same as SpacerHelper.buildMessage: logs, and returns prefix and the stack trace.
     */
    public static String logException(Throwable throwable, Object cause, String prefix, String tag, String logMessage) {
        return SpacerHelper.buildMessage(throwable, cause, prefix, tag, logMessage);
    }
}
