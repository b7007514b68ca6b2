package unnamed;

/** The steps of the data classes' hashCode chains: the value's hash added to the hash so far, times the multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int addFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return addFloatHash(value, hash, multiplier);
    }
}
