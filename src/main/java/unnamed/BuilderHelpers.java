package unnamed;

/** Shared pieces of toString: labels and values appended in print order. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static StringBuilder startWithLong(long value, String start, String label) {
        return new StringBuilder(start).append(value).append(label);
    }

    public static void appendBooleans(StringBuilder sb, boolean first, String label, boolean second, String end) {
        sb.append(first).append(label).append(second).append(end);
    }
}
