package unnamed;

/** An outlined toString step: a field's label, its value and the label of the field after it. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static void appendAll(StringBuilder builder, String label, String value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }
}
