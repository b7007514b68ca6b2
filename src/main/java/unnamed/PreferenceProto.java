/*
 * Protobuf-lite message with five boolean flags, two int values and a presence bit field. One
 * shared default instance is registered when the class loads, and dynamicMethod answers the
 * runtime's requests by code with the schema, new instances, builders or that default.
 */
package unnamed;

public final class PreferenceProto extends GeneratedMessageLite {
    private static final PreferenceProto DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabledFlag;
    private boolean muteFlag;
    private boolean pinnedFlag;
    private boolean hiddenFlag;
    private int intervalValue;
    private int limitValue;
    private boolean activeFlag;

    static {
        // Runs once on class load and ties DEFAULT_INSTANCE to this class in the base type's
        // registry.
        PreferenceProto defaultInstance = new PreferenceProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreferenceProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Codes are shifted by one: 1 reports the message as initialized (byte 1), 3 gives the
        // message info, 4 a fresh instance, 5 a builder over the default, and 6 the default
        // itself. Code 2 and every other code reach throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", LookupHolder.SHARED_5, "", LookupHolder.SHARED_5, ""});
            case 3:
                return new PreferenceProto();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
