package unnamed;

/** Shared pieces of toString: a label, a value and what follows it, appended in print order. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static void appendLong(long value, String after, String label, StringBuilder sb) {
        sb.append(label).append(value).append(after);
    }
}
