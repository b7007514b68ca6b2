package unnamed;

/** An outlined toString step: a field's label, its value and the label of the field after it. */
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendLabelFields(StringBuilder builder, String label, String value, String nextLabel) {
        builder.append(label).append(value).append(nextLabel);
    }
}
