package unnamed;

/** An outlined toString end: the value whose label is in the builder, then the rest of the text. */
public final class BuilderCloser {
    private BuilderCloser() {
    }

    public static String appendIntAndBuild(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
