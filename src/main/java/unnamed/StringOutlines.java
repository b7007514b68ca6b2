package unnamed;

/** String pieces shared by the data classes' toString methods and other text building. */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** A builder holding prefix + text + the label of the value, then the value. */
    public static StringBuilder startWithLong(long value, String prefix, String text, String valueLabel) {
        return new StringBuilder(prefix).append(text).append(valueLabel).append(value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix + value + suffix. */
    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
