package unnamed;

/**
 * Outlined steps of the data classes' hashCode and toString: a field's hash added to the hash so
 * far, times the multiplier; a value and the text after it appended to the builder.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashField(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String appendLongAndBuild(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    /** prefix, first, the second's label, second, the label of the field after them. */
    public static StringBuilder newBuilder(String prefix, String first, String secondLabel, String second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(secondLabel).append(second).append(nextLabel);
    }

    /** The builder, then value, the next label and the last value: the whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String nextLabel, String last) {
        return builder.append(value).append(nextLabel).append(last).toString();
    }
}
