/*
 * Generated message type with four int fields and one shared default instance; i dispatches on an
 * operation index to read or set the initialized flag, or to return a message-info object, a new
 * instance, a builder or the default instance.
 */
package unnamed;

public final class FeedSettings extends q1a {
    private static final FeedSettings DEFAULT_INSTANCE;
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;
    /**
     * Starts at 2; index 1 of i returns it, and the default branch of i overwrites it with 0 for a
     * null argument and 1 otherwise.
     */
    private byte initialized = 2;

    static {
        FeedSettings d = new FeedSettings();
        DEFAULT_INSTANCE = d;
        g(FeedSettings.class, d);
    }

    // Generated-message operations, selected by index
    @Override
    public final Object i(int methodId, q1a argument) {
        // Shifted by one, so methodId 1 returns the flag, while methodId 2, like any unlisted id,
        // takes the default branch.
        switch (methodId - 1) {
            case 0: {
                return initialized;
            }
            case 2: {
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[] {"", "", ProtoEnumVerifiers.firstFieldVerifier, "", "", ProtoEnumVerifiers.secondFieldVerifier});
            }
            case 3: {
                return new FeedSettings();
            }
            case 4: {
                return new FeedSettingsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                byte initializedFlag = argument == null ? ((byte)0) : ((byte)1);
                this.initialized = initializedFlag;
                return null;
            }
        }
    }
}
