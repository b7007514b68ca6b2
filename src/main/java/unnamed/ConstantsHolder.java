package unnamed;

/**
 * DEFAULT_VALUE is always 0. Loading this class also initializes Flags.
 */
public abstract class ConstantsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field triggers class initialization of Flags.
        int i = Flags.STABILITY;
    }
}
