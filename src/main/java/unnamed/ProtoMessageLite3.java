/*
 * Protobuf-lite message with an int flags field, a long timestamp and an int type, whose default
 * instance is registered when the class loads. dynamicMethod maps runtime method codes to the
 * initialization flag, schema info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class ProtoMessageLite3 extends GeneratedMessageLite {
    private static final ProtoMessageLite3 DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;
    private long timestamp;
    private int type;

    static {
        ProtoMessageLite3 defaultInstance = new ProtoMessageLite3();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static block makes the default instance available to the runtime by
        // class before first use.
        GeneratedMessageLite.g(ProtoMessageLite3.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Codes are shifted down by one before comparing. For example, code 5 becomes 4 and
        // returns a MessageBuilder around DEFAULT_INSTANCE.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Verifier order here must match the order of fields in the schema string passed
            // alongside it.
            Object[] os = new Object[]{"", "", DateTimeProvider.FLAGS_VERIFIER, "", "", ErrorMessage.TYPE_VERIFIER};
            ProtoMessageLite3 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo2(defaultInstance,
                    "",
                    os);
        } else if (i2 == 3) {
            return new ProtoMessageLite3();
        } else {
            if (i2 == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                // Codes outside the handled set, such as 2 or 7, throw NullPointerException
                // through throw null.
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
