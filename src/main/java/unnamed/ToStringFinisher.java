package unnamed;

/** An outlined toString end: the value whose label is in the builder, the last field's label and value, the end. */
public final class ToStringFinisher {
    private ToStringFinisher() {
    }

    public static String finishPair(int value, int last, String lastLabel, String end, StringBuilder builder) {
        return builder.append(value).append(lastLabel).append(last).append(end).toString();
    }
}
