package unnamed;

/**
 * Appends of the data classes' toString methods with a boolean field (the shrinker's outlined
 * StringBuilder calls): each starts the text with a label and two values and the label of the
 * field after them, or appends a value and the label or the end after it.
 */
public final class BuilderFieldAppender {
    private BuilderFieldAppender() {
    }

    /** prefix, first, the second's label, second, the label of the field after them. */
    public static StringBuilder startWithBooleans(String prefix, String secondLabel, String nextLabel, boolean first, boolean second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
        return builder;
    }

    public static StringBuilder startBooleanFields(String prefix, String secondLabel, String nextLabel, boolean first, boolean second) {
        return startWithBooleans(prefix, secondLabel, nextLabel, first, second);
    }

    public static StringBuilder startWithTwoFields(String prefix, String secondLabel, String nextLabel, boolean first, boolean second) {
        return startWithBooleans(prefix, secondLabel, nextLabel, first, second);
    }

    public static StringBuilder start(String prefix, String secondLabel, String nextLabel, boolean first, boolean second) {
        return startWithBooleans(prefix, secondLabel, nextLabel, first, second);
    }

    /** The last value and the text's end. */
    public static String appendField(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndFinish(StringBuilder builder, boolean value, String end) {
        return appendField(builder, value, end);
    }

    public static String appendTail(StringBuilder builder, boolean value, String end) {
        return appendField(builder, value, end);
    }

    public static String appendLast(StringBuilder builder, boolean value, String end) {
        return appendField(builder, value, end);
    }

    public static String appendValueAndSuffix(StringBuilder builder, boolean value, String end) {
        return appendField(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, boolean value, String end) {
        return appendField(builder, value, end);
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String end) {
        return appendField(builder, value, end);
    }

    public static String finishBoolean(StringBuilder builder, boolean value, String end) {
        return appendField(builder, value, end);
    }
}
