package unnamed;

/**
 * Hash-chain steps ((seed + hash) * prime) and StringBuilder pieces of generated data-class code.
 * Int and long values given first go after the first text.
 */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    public static int hashStep(int seed, int prime, int value) {
        return (seed + Integer.hashCode(value)) * prime;
    }

    public static StringBuilder startToString(int value1, int value2, String prefix, String middle, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value1);
        sb.append(middle);
        sb.append(value2);
        sb.append(suffix);
        return sb;
    }
}
