package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * The pieces the data classes' toString methods are built from: each appends, in the order of its
 * parameters' roles, a value and the label of the field after it (the label before it is already
 * in the builder), or starts or finishes the text. translate shifts a draw scope's canvas.
 */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    /** value1, label of the second value, value2, label of the field after it. */
    public static void appendIntPair(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
    }

    public static void appendPair(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        appendIntPair(first, second, secondLabel, nextLabel, builder);
    }

    public static void appendInts(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        appendIntPair(first, second, secondLabel, nextLabel, builder);
    }

    public static void appendIntsWithStrings(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        appendIntPair(first, second, secondLabel, nextLabel, builder);
    }

    public static void appendTwoInts(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        appendIntPair(first, second, secondLabel, nextLabel, builder);
    }

    /** prefix + value + suffix. */
    public static String formatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** value, label of the next field, its text. */
    public static void appendLong(long value, String nextLabel, String next, StringBuilder builder) {
        builder.append(value).append(nextLabel).append(next);
    }

    public static void appendLongString(long value, String nextLabel, String next, StringBuilder builder) {
        appendLong(value, nextLabel, next, builder);
    }

    public static void appendLongWithStrings(long value, String nextLabel, String next, StringBuilder builder) {
        appendLong(value, nextLabel, next, builder);
    }

    public static void appendLongStringInt(StringBuilder builder, long value, String nextLabel, int next) {
        builder.append(value).append(nextLabel).append(next);
    }

    public static void appendLongAndInt(StringBuilder builder, long value, String nextLabel, int next) {
        builder.append(value).append(nextLabel).append(next);
    }

    /** value, label of the text, the text, label of the field after it. */
    public static void appendIntString(StringBuilder builder, String textLabel, int value, String text, String nextLabel) {
        builder.append(value).append(textLabel).append(text).append(nextLabel);
    }

    /** label, value, label, text. */
    public static void appendMixed(StringBuilder builder, String valueLabel, int value, String textLabel, String text) {
        builder.append(valueLabel).append(value).append(textLabel).append(text);
    }

    /** label, text, label, value. */
    public static void appendStringsAndInt(StringBuilder builder, String textLabel, String text, String valueLabel, int value) {
        builder.append(textLabel).append(text).append(valueLabel).append(value);
    }

    /** A builder holding prefix + text + the label of the value, then the value. */
    public static StringBuilder startWithLong(long value, String prefix, String text, String valueLabel) {
        return new StringBuilder(prefix).append(text).append(valueLabel).append(value);
    }

    public static StringBuilder startBuilder(long value, String prefix, String text, String valueLabel) {
        return startWithLong(value, prefix, text, valueLabel);
    }

    public static StringBuilder start(long value, String prefix, String text, String valueLabel) {
        return startWithLong(value, prefix, text, valueLabel);
    }

    public static StringBuilder newBuilderWithLong(long value, String prefix, String text, String valueLabel) {
        return startWithLong(value, prefix, text, valueLabel);
    }

    /** Moves the origin of the scope's canvas by (x, y). */
    public static void translate(DrawScope scope, float x, float y) {
        scope.getDrawContext().getTransform().translate(x, y);
    }
}
