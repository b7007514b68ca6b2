/*
 * Declares a message type that registers one shared default instance with q1a when the class
 * loads. Its i method answers numbered requests with a marker byte, a RawMessageInfo2 built from a
 * fixed object array, a new instance, a DelegateImpl over the default, or the default itself.
 */
package unnamed;

public final class WatchSettingsMessage extends q1a {
    private static final WatchSettingsMessage defaultInstance;
    private int bitField0;
    private int count;
    private int limit;
    private double ratio;

    static {
        WatchSettingsMessage watchSettingsMessage = new WatchSettingsMessage();
        defaultInstance = watchSettingsMessage;
        q1a.g(WatchSettingsMessage.class, watchSettingsMessage);
    }

    @Override
    public final Object i(int i, q1a message) {
        // Requests are numbered from 1. Request 1 gives byte 1, 3 the RawMessageInfo2, 4 a new
        // instance, 5 a DelegateImpl and 6 the shared default. Request 2 and any other number
        // reach throw null, which throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        throw null;
                    }
                    return defaultInstance;
                }
                return new DelegateImpl(defaultInstance);
            }
            return new WatchSettingsMessage();
        }
        Object[] objArr = {"", "", "", ErrorMessage.VERIFIER, "", AppHelper.TWENTY_SCHEME};
        WatchSettingsMessage watchSettingsMessage = defaultInstance;
        return new RawMessageInfo2(watchSettingsMessage, "", objArr);
    }
}
