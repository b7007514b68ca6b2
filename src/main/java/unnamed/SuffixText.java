package unnamed;

/** A number followed by its unit, such as "50%" or "3s". */
public final class SuffixText {
    private SuffixText() {
    }

    public static String join(int value, String suffix) {
        return value + suffix;
    }
}
