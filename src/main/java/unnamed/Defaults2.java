package unnamed;

public abstract class Defaults2 {
    /**
     * A single shared instance, created when this class initialises.
     */
    public static final Cache cache = new Cache(4);

    static {
        // Reading the field makes Flags initialise along with this class.
        int flagValue = Flags.value;
    }
}
