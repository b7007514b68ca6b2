/*
 * Each builder returns the StringBuilder it filled so calls can chain, and appendAndBuild ends a
 * chain as text. Float and long values use StringBuilder's numeric appends, so 1.5f prints as 1.5.
 */
package unnamed;

/** Shared pieces of the data classes' toString: labels and values appended in the order given. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder newBuilderWithFloats(String start, float first, String label, float second, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    public static StringBuilder startWithFloats(String start, float first, String label, float second, String end) {
        return new StringBuilder(start).append(first).append(label).append(second).append(end);
    }

    /**
     * The long comes first in the arguments but lands after start. For example, (3L, "Seek(ms=",
     * ", to=", x) builds "Seek(ms=3, to=" followed by the text of x.
     */
    public static StringBuilder startWithLong(long first, String start, String label, Object second) {
        return new StringBuilder(start).append(first).append(label).append(second);
    }
}
