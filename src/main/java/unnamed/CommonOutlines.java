package unnamed;

/** Hash and toString pieces shared by the data classes. */
public final class CommonOutlines {
    private CommonOutlines() {
    }

    /** One step of a data class hash: (hash + hash of value) * multiplier. */
    public static int hashWithLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the label, the value and the end, and gives the text. */
    public static String appendAndBuild(StringBuilder builder, String label, Object value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }
}
