package unnamed;

/** Shared piece of toString: two values with their labels appended in print order. */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    public static void appendPair(Object first, Object second, String label, String end, StringBuilder sb) {
        sb.append(first).append(label).append(second).append(end);
    }
}
