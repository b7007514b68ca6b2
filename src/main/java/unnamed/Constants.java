package unnamed;

public abstract class Constants {
    /**
     * Created during the same class initialisation as the NativeMemoryConstants read below.
     */
    public static final FlagValueSupplier sharedHolder = new FlagValueSupplier(22);

    static {
        // reads NativeMemoryConstants for its class-loading side effect
        int i = NativeMemoryConstants.VALUE;
    }
}
