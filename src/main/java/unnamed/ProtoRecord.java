/*
 * Protobuf-lite message with two long values, two boolean flags and a presence bit field. Its
 * default instance is created and registered on class load and returned for the default-instance
 * request.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0;
    private long timestampValue;
    private boolean enabledFlag;
    private long durationValue;
    private boolean activeFlag;

    static  {
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Codes are shifted by one: 1 reports the message as initialized, 3 gives the message
        // info, 4 a new instance, 5 a builder, and 6 the default. Code 2 and any other code throw
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
