package unnamed;

/** Shared piece of string building: appends two parts and returns the text. */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
